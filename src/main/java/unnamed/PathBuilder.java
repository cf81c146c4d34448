/*
 * Accumulates drawing commands in one list, in call order. Each path method builds one command
 * object and appends it, and addPath flattens groups into separate entries. getCommands hands out
 * the live list itself. removeByTag walks the same list as alternating key and value strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PathBuilder {
    public final ArrayList commands;

    /**
     * The argument only sets initial capacity: 2 preallocates 20, 3 preallocates 32, and 1 or any
     * other value uses the ArrayList default. The list always starts empty.
     */
    public PathBuilder(int i) {
        switch (i) {
            case 1:
                this.commands = new ArrayList();
                return;
            case 2:
                this.commands = new ArrayList(20);
                return;
            case 3:
                this.commands = new ArrayList(32);
                return;
            default:
                this.commands = new ArrayList();
                return;
        }
    }

    /**
     * A FormatStructure is appended as one entry. A PathSegmentGroup is unpacked so each of its
     * segments becomes its own entry, in order. Any other type ends in throwNoWhenBranchMatched.
     */
    public final void addPath(PathSegment segment) {
        boolean z = segment instanceof FormatStructure;
        ArrayList arrayList = this.commands;
        if (z) {
            arrayList.add(segment);
        } else if (segment instanceof PathSegmentGroup) {
            Iterator<FormatStructure> it = ((PathSegmentGroup) segment).segments.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        } else {
            Preconditions2.throwNoWhenBranchMatched();
        }
    }

    public final void addArc(float x, float y, float radius, float f4, boolean z) {
        // The command takes the target point first, then a fixed 0 and false, then the flag z, and
        // finally radius and f4 in the last two slots, so its argument order differs from this
        // method's own.
        ArcTo arcTo = new ArcTo(x, y, 0.0f, false, z, radius, f4);
        this.commands.add(arcTo);
    }

    public final void addSvgArc(float f, float f2, boolean z, boolean z2, float f3, float f4) {
        // Same layout as addArc, with 0 fixed in the third slot and both flags passed through.
        SvgArcTo svgArcTo = new SvgArcTo(f, f2, 0.0f, z, z2, f3, f4);
        this.commands.add(svgArcTo);
    }

    public final void close() {
        this.commands.add(PathClose.INSTANCE);
    }

    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        CubicTo cubicTo = new CubicTo(f, f2, f3, f4, f5, f6);
        this.commands.add(cubicTo);
    }

    public final void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        RelativeCubicTo relativeCubicTo = new RelativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
        this.commands.add(relativeCubicTo);
    }

    /**
     * Returns the backing list, so any change the caller makes to it alters this builder's
     * commands.
     */
    public final ArrayList getCommands() {
        return this.commands;
    }

    public final void horizontalTo(float f) {
        PathVertical pathVertical = new PathVertical(f);
        this.commands.add(pathVertical);
    }

    public final void relativeHorizontalTo(float dx) {
        RelativeHorizontalTo relativeHorizontalTo = new RelativeHorizontalTo(dx);
        this.commands.add(relativeHorizontalTo);
    }

    public final void moveTo(float f, float f2) {
        PathMoveTo pathMoveTo = new PathMoveTo(f, f2);
        this.commands.add(pathMoveTo);
    }

    public final void relativeMoveTo(float dx, float dy) {
        RelativeMoveTo relativeMoveTo = new RelativeMoveTo(dx, dy);
        this.commands.add(relativeMoveTo);
    }

    public final void lineTo(float f, float f2) {
        PathLineTo pathLineTo = new PathLineTo(f, f2);
        this.commands.add(pathLineTo);
    }

    public final void verticalTo(float f) {
        // VerticalSegment takes a fixed 0 first and the given coordinate second.
        VerticalSegment verticalSegment = new VerticalSegment(0.0f, f);
        this.commands.add(verticalSegment);
    }

    public final void addTextRun(Set set, TextRunStyle textRunStyle, TextRunFonts textRunFonts, Marker marker) {
        // A non-null set is copied with toSet before it is stored, so later changes to the
        // caller's set do not reach the command. A null set is stored as null.
        DragMapping dragMapping = new DragMapping(new TextRunSource(set != null ? CollectionsKt.toSet((Iterable) set) : null, textRunStyle, textRunFonts), marker);
        this.commands.add(dragMapping);
    }

    public final void quadTo(float f, float f2, float f3, float f4) {
        PathQuadTo pathQuadTo = new PathQuadTo(f, f2, f3, f4);
        this.commands.add(pathQuadTo);
    }

    public final void relativeQuadTo(float f, float f2, float f3, float f4) {
        RelativeQuadTo relativeQuadTo = new RelativeQuadTo(f, f2, f3, f4);
        this.commands.add(relativeQuadTo);
    }

    public final void conicTo(float x1, float y1, float x2, float y2) {
        ConicTo conicTo = new ConicTo(x1, y1, x2, y2);
        this.commands.add(conicTo);
    }

    public final void relativeConicTo(float f, float f2, float f3, float f4) {
        RelativeConicTo relativeConicTo = new RelativeConicTo(f, f2, f3, f4);
        this.commands.add(relativeConicTo);
    }

    public final void reflectedCubicTo(float f, float f2) {
        QuadToPoint quadToPoint = new QuadToPoint(f, f2);
        this.commands.add(quadToPoint);
    }

    public final void relativeReflectedCubicTo(float dx, float dy) {
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = new RelativeReflectiveQuadTo(dx, dy);
        this.commands.add(relativeReflectiveQuadTo);
    }

    // Entries are stored as key/value pairs; drops every pair whose key matches, ignoring case.
    public final void removeByTag(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.commands;
            if (i < arrayList.size()) {
                if (StringsKt.equals(str, (String) arrayList.get(i), true)) {
                    // Requires an even-length list. A matching key at the last index, with no
                    // value after it, makes the second remove throw IndexOutOfBoundsException.
                    arrayList.remove(i);
                    arrayList.remove(i);
                    // After removal the next pair shifts into slot i, so stepping back 2 and then
                    // forward 2 checks that slot again. Example with [a,1,A,2,b,3] and tag a: at
                    // i=0 remove a,1; i stays 0, so remove A,2; then b does not match, and i=2
                    // ends the loop with [b,3].
                    i -= 2;
                }
                i += 2;
            } else {
                return;
            }
        }
    }

    public final void relativeVerticalTo(float f) {
        RelativeVerticalTo relativeVerticalTo = new RelativeVerticalTo(f);
        this.commands.add(relativeVerticalTo);
    }

    public void relativeLineToX(float x) {
        RelativeLineX relativeLineX = new RelativeLineX(x);
        this.commands.add(relativeLineX);
    }
}
