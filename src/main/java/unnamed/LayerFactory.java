/*
 * Produces an outline by letting a stored invoker draw into a fresh path builder, together with a
 * size formatter built from a packed long. The finished builder is then wrapped as the result.
 * Equality and hashing depend only on the invoker.
 */
package unnamed;

public final class LayerFactory implements ComposeState2 {
    public final LayoutInvoker invoker;

    public LayerFactory(LayoutInvoker invoker) {
        this.invoker = invoker;
    }

    /**
     * Calls run in a fixed order: create, invoke, finish, wrap. layoutDirection is forwarded to
     * the invoker, but density is not used.
     */
    @Override
    public final ShapeOutline createLayer(long j, DensityScale density, LayoutDirectionKind layoutDirection) {
        PathBuilder builder = PathFactory.create();
        SizeFormatter formatter = new SizeFormatter(j);
        this.invoker.invoke(builder, formatter, layoutDirection);
        builder.finish();
        return new ImageResource(builder);
    }

    /**
     * Two factories are equal only when they hold the very same invoker instance. Anything that is
     * not a LayerFactory yields null and so compares unequal unless this invoker is null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        LayerFactory layerFactory = obj instanceof LayerFactory ? (LayerFactory) obj : null;
        LayoutInvoker layoutInvoker2 = layerFactory != null ? layerFactory.invoker : null;
        LayoutInvoker layoutInvoker3 = this.invoker;
        return layoutInvoker2 == layoutInvoker3;
    }

    /**
     * Consistent with equals, because identical invokers give identical hashes.
     */
    public final int hashCode() {
        return this.invoker.hashCode();
    }
}
