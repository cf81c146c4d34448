/*
 * Adapts a lambda into a TileProvider: each painter comes from calling the factory with the given
 * float, without using density, and the config is always StrokeJoin.Join.
 */
package unnamed

class StrokeFactory(val factory: BackgroundLambda) : TileProvider {
    val join = StrokeJoin.Join

    override fun createPainter(f: Float, density: Density4): ShapeDrawer {
        return factory(f) as ShapeDrawer
    }

    override fun getPainterConfig(): StrokeJoin {
        return join
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Comparing exact classes means a subclass instance is never equal to a StrokeFactory.
        if (obj == null || StrokeFactory::class.java != obj.javaClass) {
            return false
        }
        val other = obj as StrokeFactory
        return join == other.join && factory == other.factory
    }

    override fun hashCode(): Int {
        return factory.hashCode() + (join.hashCode() * 31)
    }
}
