/*
 * Builds, from a type, a progress range and two endpoints, either a straight segment or a
 * quarter-ellipse between the endpoints. For an arc, the constructor sums chord lengths over 90
 * one-degree steps into ChatIcons.lengthBuffer and normalizes them to 0..1. It then inverts them
 * into a 101-entry table so that equal progress steps cover equal arc length. setProgress maps a
 * value in the range through that table to a quarter-turn angle and stores its sine and cosine,
 * which getX and getY read, so setProgress has to run before them.
 */
package unnamed;

import kotlin.collections.ArraysKt;

// Maps progress along a quarter-ellipse arc (or a straight line) to a point, using an arc-length lookup table.
public final class ArcLengthMapper {
	public final float[] lookupTable;
	public final float scale;
	public final float rangeStart;
	public final float rangeEnd;
	// True for straight-line motion, including degenerate arcs.
	public final boolean isLinear;
	public float cosAngle;
	public float sinAngle;
	public final float lengthX;
	public final float lengthY;
	public final float totalLength;
	public final float length;
	public final float startX;
	public final float startY;
	public final float endX;
	public final float endY;
	public final float pointX;
	public final float pointY;
	public final float direction;
	/**
	 * Scales the vector (lengthX·cos, -lengthY·sin) to magnitude length and applies direction;
	 * getY does the same for the other component. On the linear path lengthX and lengthY are NaN,
	 * so both methods return NaN there.
	 */
	public float getX() {
		final float normalizedX = lengthX;
		final float normalizedY = -lengthY;
		final float rotatedX = normalizedX * cosAngle;
		final float rotatedY = normalizedY * sinAngle;
		final float norm = (float)Math.hypot(rotatedX, rotatedY);
		final float scaleFactor = this.length / norm;
		return rotatedX * direction * scaleFactor;
	}
	public float getY() {
		final float normalizedX = lengthX;
		final float normalizedY = -lengthY;
		final float rotatedX = normalizedX * cosAngle;
		final float rotatedY = normalizedY * sinAngle;
		final float norm = (float)Math.hypot(rotatedX, rotatedY);
		final float scaleFactor = this.length / norm;
		return rotatedY * direction * scaleFactor;
	}
	public void setProgress(final float value) {
		// Reversed motion measures from rangeEnd and forward motion from rangeStart, then scale
		// maps the range to 0..1; for example, range 0..2 with value 0.5 gives 0.25.
		final float adjustedValue = (direction == -1f ? rangeEnd - value : value - rangeStart) * scale;
		float angleFactor = 0f;
		// Values at or below 0 pin the angle to 0, and values at or above 1 pin it to the full
		// quarter turn, which also keeps index+1 within the 101 entries.
		if (!(adjustedValue<=0f)) {
			angleFactor = 1f;
			if (!(adjustedValue>=1f)) {
				// For example, 0.255 gives position 25.5, so entries 25 and 26 are blended with
				// fraction 0.5.
				final float position = adjustedValue*100;
				final int index = (int)position;
				final float start = lookupTable[index];
				final float end = lookupTable[index+1];
				final float valueInRange = position-index;
				angleFactor = ComposeSurface.lerpBetween(end, start, valueInRange, start);
			}
		}
		// Scales the table fraction to an angle between 0 and π/2.
		final double angle = angleFactor * 1.5707964f;
		sinAngle = (float)Math.sin(angle);
		cosAngle = (float)Math.cos(angle);
	}

	public ArcLengthMapper(final int type, final float start, final float end, final float startX, final float startY, final float endX, final float endY) {
		super();
		this.rangeStart = start;
		this.rangeEnd = end;
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		final float deltaX = endX-startX;
		final float deltaY = endY-startY;
		// Motion is reversed for type 1, for type 4 when endY exceeds startY, and for type 5 when
		// endY is below startY.
		final boolean isReversed = type == 1 || ( type == 4 ? deltaY>0.0f : type == 5 ? deltaY<0f : false );
		direction = isReversed ? -1f : 1f;
		// Converts positions in start..end to 0..1; it is used both for progress and to turn
		// lengths into per-unit-progress values.
		scale = 1/(end-start);
		lookupTable = new float[100+1];
		boolean linear = type == 3;
		// Type 3, or a change under 0.001 on either axis, takes the straight-segment path.
		if (linear || Math.abs(deltaX)<0.001f || Math.abs(deltaY)<0.001f) {
			// Length and the point deltas are per unit of progress; lengthX and lengthY are set to
			// NaN on this path.
			length = (totalLength = (float)Math.hypot(deltaY, deltaX))*scale;
			pointX = deltaX*scale;
			pointY = deltaY*scale;
			lengthX = Float.NaN;
			lengthY = Float.NaN;
			linear = true;
		} else {
			lengthX = deltaX*direction;
			lengthY = -deltaY*direction;
			// Picks the ellipse corner: (endX, startY) when reversed, otherwise (startX, endY).
			pointX = isReversed ? endX : startX;
			pointY = isReversed ? startY : endY;
			final float heightDelta = startY-endY;
			final float[] trimmedFloatArray = ChatIcons.lengthBuffer;
			float segmentLength = 0f;
			float lastPointX = 0f;
			float lastPointY = heightDelta;
			// Cumulative arc length at each degree of the quarter arc.
			for (int i = 1; i <= 90; i++) {
				// This is i degrees in radians. The sampled point (sin·deltaX, cos·heightDelta)
				// starts at (0, heightDelta), which is why lastPointY starts there.
				final double angle = (float)(i*90.0/90.0*0.017453292519943295);
				final float nextPointX = (float)Math.sin(angle)*deltaX;
				final float nextPointY = (float)Math.cos(angle)*heightDelta;
				segmentLength += (float)Math.hypot(nextPointX - lastPointX, nextPointY - lastPointY);
				trimmedFloatArray[i] = segmentLength;
				lastPointX = nextPointX;
				lastPointY = nextPointY;
			}
			totalLength = segmentLength;
			for (int i = 1; i <= 90; i++) {
				// After this, entry 90 is exactly 1; entry 0 is never written here.
				trimmedFloatArray[i] /= segmentLength;
			}
			// Inverts the normalized lengths into a progress-to-angle table.
			for (int i = 0; i <= 100; i++) {
				final float lengthPercentage = i/100f;
				// A non-negative index gives angle index/90 and -1 gives 0. Any other negative n
				// brackets the percentage between entries -n-2 and -n-1 and interpolates linearly
				// between them.
				final int index = ArraysKt.j(trimmedFloatArray, lengthPercentage);
				if (index >= 0) {
					lookupTable[i] = index/90f;
				} else if (index == -1) {
					lookupTable[i] = 0f;
				} else {
					final int insertion = -index;
					final int lower = insertion - 2;
					final float lowerLength = trimmedFloatArray[lower];
					// For n = -31, entries 29 and 30 at 0.30 and 0.32 with target 0.31 give (0.5 +
					// 29) / 90.
					lookupTable[i] = ((lengthPercentage - lowerLength) / (trimmedFloatArray[insertion - 1] - lowerLength) + lower) / 90f;
				}
			}
			// Arc length per unit of progress.
			length = totalLength*scale;
		}
		isLinear = linear;
	}

}
