/*
 * Answers density and unit conversion queries by forwarding each one to the wrapped delegate,
 * while reporting a fixed layout direction and producing no drawing output. The drawing methods
 * only null-check some reference arguments through getClass and otherwise do nothing. The draw
 * context returned by J0 is created once per wrapper, points back to this wrapper, and starts with
 * a packed 1000 by 1000 size.
 */
package unnamed;

public final class DensityDrawScopeWrapper implements qv1, rl1 {
	public final rl1 delegate;
	public final sn3 layoutDirection;
	public final j12 drawContext;

	public DensityDrawScopeWrapper(rl1 delegate, sn3 layoutDirection) {
		// Both arguments are null-checked here, so a null delegate fails at construction rather
		// than at the first forwarded conversion.
		delegate.getClass();
		layoutDirection.getClass();
		this.delegate = delegate;
		this.layoutDirection = layoutDirection;
		j12 drawContext = new j12();
		drawContext.e = this;
		// Packed size of 1000 x 1000
		drawContext.c = (long) Float.floatToRawIntBits(1000.0F) << 32 | Float.floatToRawIntBits(1000.0F) & 0xffffffffL;
		this.drawContext = drawContext;
	}

	@Override
	public sn3 getLayoutDirection() {
		return this.layoutDirection;
	}

	@Override
	public float getDensity() {
		return this.delegate.getDensity();
	}

	@Override
	public mv1 J0() {
		// Returns the same j12 on every call, so changes made through it last for the life of the
		// wrapper.
		return this.drawContext;
	}

	@Override
	public void N0(b66 image, float alpha, long time, int vaultSize) {
	}

	@Override
	public void a0(long graphicsContext, long drawContext, long symbolFlags, float renderHints, int annotations, pm5 center) {
	}

	@Override
	public void l0(long brush, float alpha, long rotation, rv1 style) {
		// Like the other drawing entry points, this rejects a null style with a
		// NullPointerException but draws nothing, so valid calls give neither output nor an error.
		style.getClass();
	}

	@Override
	public void m1(long path, float cornerRadius, float style, long alpha, long size, rv1 colorFilter) {
	}

	@Override
	public void v(mm5 image, long topLeft, float alpha, rv1 size, int time) {
		image.getClass();
		size.getClass();
	}

	@Override
	public void R0(mm5 image, zf0 symbolFlags, float renderHints, rv1 annotations, cw0 center, int blendMode) {
		image.getClass();
		symbolFlags.getClass();
		annotations.getClass();
	}

	@Override
	public void C0(long topLeft, long size, long cornerRadius, long alpha, rv1 colorFilter, float blendMode) {
		colorFilter.getClass();
	}

	@Override
	public void B(jx2 origin, long rotation, float cornerRadius, cw0 style, int alpha) {
		origin.getClass();
	}

	@Override
	public void a1(zf0 center, long geometricPath, long size, long axisX, float startX, rv1 style, cw0 colorFilter, int blendMode) {
		center.getClass();
		style.getClass();
	}

	@Override
	public void P(long position, long scaleX, long scaleY, float skewY, rv1 style, int radius) {
		style.getClass();
	}

	@Override
	public void k1(zf0 center, long position, long area, float scale, rv1 style, cw0 colorFilter, int blendMode) {
		center.getClass();
		style.getClass();
	}

	@Override
	public void Z(long strokeWidth, long center, long animationSpec, float onFinished, rv1 id) {
		id.getClass();
	}

	@Override
	public long m0(float dp) {
		// Each conversion passes its argument through unchanged, so results depend only on the
		// delegate and never on the 1000 by 1000 context size.
		return this.delegate.m0(dp);
	}

	@Override
	public float X(long position) {
		return this.delegate.X(position);
	}

	@Override
	public int S0(float sp) {
		return this.delegate.S0(sp);
	}

	@Override
	public float u0(float sp) {
		return this.delegate.u0(sp);
	}

	@Override
	public long J(float sp) {
		return this.delegate.J(sp);
	}

	@Override
	public float s0(int shadowElevation) {
		return this.delegate.s0(shadowElevation);
	}

	@Override
	public float e1(long selectedItem) {
		return this.delegate.e1(selectedItem);
	}

	@Override
	public long b1(long size) {
		return this.delegate.b1(size);
	}

	@Override
	public float E0(float f) {
		return this.delegate.E0(f);
	}

	@Override
	public float y0() {
		return this.delegate.y0();
	}

	@Override
	public long K(long size) {
		return this.delegate.K(size);
	}
}
