/*
 * Holds 53 colors, each in its own MutableState2 holder built with one shared policy, so each
 * color can be read independently and replaced by any code that holds its public field. The
 * constructor maps parameter N to colorSlotN and takes the colors as raw long values. Getters
 * unwrap the holder's current Color2 and return its long. The fields are final, so the holder
 * objects stay fixed for the palette's lifetime while their contents may change.
 */
package unnamed;

public final class ColorPalette {
    /**
     * Unlike the other slots, this holder is created from an explicit Color2 wrapper by a
     * different helper, and its getter still expects a Color2 inside.
     */
    public final MutableState2 colorSlot1;
    public final MutableState2 colorSlot2;
    public final MutableState2 colorSlot3;
    public final MutableState2 colorSlot4;
    public final MutableState2 colorSlot5;
    public final MutableState2 colorSlot6;
    public final MutableState2 colorSlot7;
    public final MutableState2 colorSlot8;
    public final MutableState2 colorSlot9;
    public final MutableState2 colorSlot10;
    public final MutableState2 colorSlot11;
    public final MutableState2 colorSlot12;
    public final MutableState2 colorSlot13;
    public final MutableState2 colorSlot14;
    public final MutableState2 colorSlot15;
    public final MutableState2 colorSlot16;
    public final MutableState2 colorSlot17;
    public final MutableState2 colorSlot18;
    public final MutableState2 colorSlot19;
    public final MutableState2 colorSlot20;
    public final MutableState2 colorSlot21;
    public final MutableState2 colorSlot22;
    public final MutableState2 colorSlot23;
    public final MutableState2 colorSlot24;
    public final MutableState2 colorSlot25;
    public final MutableState2 colorSlot26;
    public final MutableState2 colorSlot27;
    public final MutableState2 colorSlot28;
    public final MutableState2 colorSlot29;
    public final MutableState2 colorSlot30;
    public final MutableState2 colorSlot31;
    public final MutableState2 colorSlot32;
    public final MutableState2 colorSlot33;
    public final MutableState2 colorSlot34;
    public final MutableState2 colorSlot35;
    public final MutableState2 colorSlot36;
    public final MutableState2 colorSlot37;
    public final MutableState2 colorSlot38;
    public final MutableState2 colorSlot39;
    public final MutableState2 colorSlot40;
    public final MutableState2 colorSlot41;
    public final MutableState2 colorSlot42;
    public final MutableState2 colorSlot43;
    public final MutableState2 colorSlot44;
    public final MutableState2 colorSlot45;
    public final MutableState2 colorSlot46;
    public final MutableState2 colorSlot47;
    public final MutableState2 colorSlot48;
    public final MutableState2 colorSlot49;
    public final MutableState2 colorSlot50;
    public final MutableState2 colorSlot51;
    public final MutableState2 colorSlot52;
    public final MutableState2 colorSlot53;

    /**
     * All 53 parameters share the type long, so passing two colors in the wrong order compiles and
     * silently swaps those slots.
     */
    public ColorPalette(long colorSlot1, long colorSlot2, long colorSlot3, long colorSlot4, long colorSlot5, long colorSlot6, long colorSlot7, long colorSlot8,
               long colorSlot9, long colorSlot10, long colorSlot11, long colorSlot12, long colorSlot13, long colorSlot14, long colorSlot15, long colorSlot16,
               long colorSlot17, long colorSlot18, long colorSlot19, long colorSlot20, long colorSlot21, long colorSlot22, long colorSlot23, long colorSlot24,
               long colorSlot25, long colorSlot26, long colorSlot27, long colorSlot28, long colorSlot29, long colorSlot30, long colorSlot31, long colorSlot32,
               long colorSlot33, long colorSlot34, long colorSlot35, long colorSlot36, long colorSlot37, long colorSlot38, long colorSlot39, long colorSlot40,
               long colorSlot41, long colorSlot42, long colorSlot43, long colorSlot44, long colorSlot45, long colorSlot46, long colorSlot47, long colorSlot48,
               long colorSlot49, long colorSlot50, long colorSlot51, long colorSlot52, long colorSlot53) {
        // Slot 1 is wrapped in Color2 here because the helper called next takes the wrapper rather
        // than a raw long.
        Color2 color = new Color2(colorSlot1);
        // This one policy instance is passed to every holder, so all 53 slots share it.
        ComposeUiHelper policy = ComposeUiHelper.TYPE_28;
        this.colorSlot1 = androidx.compose.runtime.c.h(color, policy);

        // The getters cast the stored value to Color2, so createState must store a Color2 built
        // from the raw long, or reading through a getter throws ClassCastException.
        this.colorSlot2  = LabelledTextFormatter.createState(colorSlot2, policy);
        this.colorSlot3  = LabelledTextFormatter.createState(colorSlot3, policy);
        this.colorSlot4  = LabelledTextFormatter.createState(colorSlot4, policy);
        this.colorSlot5  = LabelledTextFormatter.createState(colorSlot5, policy);
        this.colorSlot6  = LabelledTextFormatter.createState(colorSlot6, policy);
        this.colorSlot7  = LabelledTextFormatter.createState(colorSlot7, policy);
        this.colorSlot8  = LabelledTextFormatter.createState(colorSlot8, policy);

        // Slots 9 to 16, following the second row of constructor parameters.
        this.colorSlot9  = LabelledTextFormatter.createState(colorSlot9, policy);
        this.colorSlot10 = LabelledTextFormatter.createState(colorSlot10, policy);
        this.colorSlot11 = LabelledTextFormatter.createState(colorSlot11, policy);
        this.colorSlot12 = LabelledTextFormatter.createState(colorSlot12, policy);
        this.colorSlot13 = LabelledTextFormatter.createState(colorSlot13, policy);
        this.colorSlot14 = LabelledTextFormatter.createState(colorSlot14, policy);
        this.colorSlot15 = LabelledTextFormatter.createState(colorSlot15, policy);
        this.colorSlot16 = LabelledTextFormatter.createState(colorSlot16, policy);

        // Slots 17 to 24, from the third parameter row.
        this.colorSlot17 = LabelledTextFormatter.createState(colorSlot17, policy);
        this.colorSlot18 = LabelledTextFormatter.createState(colorSlot18, policy);
        this.colorSlot19 = LabelledTextFormatter.createState(colorSlot19, policy);
        this.colorSlot20 = LabelledTextFormatter.createState(colorSlot20, policy);
        this.colorSlot21 = LabelledTextFormatter.createState(colorSlot21, policy);
        this.colorSlot22 = LabelledTextFormatter.createState(colorSlot22, policy);
        this.colorSlot23 = LabelledTextFormatter.createState(colorSlot23, policy);
        this.colorSlot24 = LabelledTextFormatter.createState(colorSlot24, policy);

        // Slots 25 to 32, from the fourth parameter row.
        this.colorSlot25 = LabelledTextFormatter.createState(colorSlot25, policy);
        this.colorSlot26 = LabelledTextFormatter.createState(colorSlot26, policy);
        this.colorSlot27 = LabelledTextFormatter.createState(colorSlot27, policy);
        this.colorSlot28 = LabelledTextFormatter.createState(colorSlot28, policy);
        this.colorSlot29 = LabelledTextFormatter.createState(colorSlot29, policy);
        this.colorSlot30 = LabelledTextFormatter.createState(colorSlot30, policy);
        this.colorSlot31 = LabelledTextFormatter.createState(colorSlot31, policy);
        this.colorSlot32 = LabelledTextFormatter.createState(colorSlot32, policy);

        // Slots 33 to 40, from the fifth parameter row.
        this.colorSlot33 = LabelledTextFormatter.createState(colorSlot33, policy);
        this.colorSlot34 = LabelledTextFormatter.createState(colorSlot34, policy);
        this.colorSlot35 = LabelledTextFormatter.createState(colorSlot35, policy);
        this.colorSlot36 = LabelledTextFormatter.createState(colorSlot36, policy);
        this.colorSlot37 = LabelledTextFormatter.createState(colorSlot37, policy);
        this.colorSlot38 = LabelledTextFormatter.createState(colorSlot38, policy);
        this.colorSlot39 = LabelledTextFormatter.createState(colorSlot39, policy);
        this.colorSlot40 = LabelledTextFormatter.createState(colorSlot40, policy);

        // Slots 41 to 48, from the sixth parameter row.
        this.colorSlot41 = LabelledTextFormatter.createState(colorSlot41, policy);
        this.colorSlot42 = LabelledTextFormatter.createState(colorSlot42, policy);
        this.colorSlot43 = LabelledTextFormatter.createState(colorSlot43, policy);
        this.colorSlot44 = LabelledTextFormatter.createState(colorSlot44, policy);
        this.colorSlot45 = LabelledTextFormatter.createState(colorSlot45, policy);
        this.colorSlot46 = LabelledTextFormatter.createState(colorSlot46, policy);
        this.colorSlot47 = LabelledTextFormatter.createState(colorSlot47, policy);
        this.colorSlot48 = LabelledTextFormatter.createState(colorSlot48, policy);

        // The last five slots, 49 to 53, from the shorter final parameter row.
        this.colorSlot49 = LabelledTextFormatter.createState(colorSlot49, policy);
        this.colorSlot50 = LabelledTextFormatter.createState(colorSlot50, policy);
        this.colorSlot51 = LabelledTextFormatter.createState(colorSlot51, policy);
        this.colorSlot52 = LabelledTextFormatter.createState(colorSlot52, policy);
        this.colorSlot53 = LabelledTextFormatter.createState(colorSlot53, policy);
    }

    /**
     * Reads the slot's current value. The holder is cast to StateImpl and its value to Color2, so
     * a holder of another implementation, or a value of another type, throws ClassCastException.
     */
    public final long getColorSlot31() {
        return ((Color2) ((StateImpl) this.colorSlot31).getValue()).value;
    }

    /**
     * Returns the long inside the Color2. It equals the constructor's colorSlot23 argument until
     * something writes a new value into the holder.
     */
    public final long getColorSlot23() {
        return ((Color2) ((StateImpl) this.colorSlot23).getValue()).value;
    }

    /**
     * Each getter reads the holder again on every call, so callers see writes made after
     * construction; the palette caches nothing.
     */
    public final long getColorSlot20() {
        return ((Color2) ((StateImpl) this.colorSlot20).getValue()).value;
    }

    /**
     * Returns slot 49's long unchanged, with no conversion or range check on the color value.
     */
    public final long getColorSlot49() {
        return ((Color2) ((StateImpl) this.colorSlot49).getValue()).value;
    }

    /**
     * A null value in the holder would throw NullPointerException when .value is read.
     */
    public final long getColorSlot5() {
        return ((Color2) ((StateImpl) this.colorSlot5).getValue()).value;
    }

    public final long getColorSlot7() {
        return ((Color2) ((StateImpl) this.colorSlot7).getValue()).value;
    }

    public final long getColorSlot32() {
        return ((Color2) ((StateImpl) this.colorSlot32).getValue()).value;
    }

    public final long getColorSlot33() {
        return ((Color2) ((StateImpl) this.colorSlot33).getValue()).value;
    }

    public final long getColorSlot6() {
        return ((Color2) ((StateImpl) this.colorSlot6).getValue()).value;
    }

    public final long getColorSlot2() {
        return ((Color2) ((StateImpl) this.colorSlot2).getValue()).value;
    }

    public final long getColorSlot25() {
        return ((Color2) ((StateImpl) this.colorSlot25).getValue()).value;
    }

    public final long getColorSlot35() {
        return ((Color2) ((StateImpl) this.colorSlot35).getValue()).value;
    }

    public final long getColorSlot39() {
        return ((Color2) ((StateImpl) this.colorSlot39).getValue()).value;
    }

    public final long getColorSlot38() {
        return ((Color2) ((StateImpl) this.colorSlot38).getValue()).value;
    }

    public final long getColorSlot48() {
        return ((Color2) ((StateImpl) this.colorSlot48).getValue()).value;
    }

    /**
     * Slot 1 is read through the same cast chain as the others, which works only because its
     * holder was given a Color2 in the constructor.
     */
    public final long getColorSlot1() {
        return ((Color2) ((StateImpl) this.colorSlot1).getValue()).value;
    }

    public final long getColorSlot14() {
        return ((Color2) ((StateImpl) this.colorSlot14).getValue()).value;
    }

    public final long getColorSlot16() {
        return ((Color2) ((StateImpl) this.colorSlot16).getValue()).value;
    }

    public final long getColorSlot24() {
        return ((Color2) ((StateImpl) this.colorSlot24).getValue()).value;
    }

    public final long getColorSlot18() {
        return ((Color2) ((StateImpl) this.colorSlot18).getValue()).value;
    }

    public final long getColorSlot34() {
        return ((Color2) ((StateImpl) this.colorSlot34).getValue()).value;
    }

    public final long getColorSlot41() {
        return ((Color2) ((StateImpl) this.colorSlot41).getValue()).value;
    }

    public final long getColorSlot36() {
        return ((Color2) ((StateImpl) this.colorSlot36).getValue()).value;
    }

    public final long getColorSlot50() {
        return ((Color2) ((StateImpl) this.colorSlot50).getValue()).value;
    }
}
