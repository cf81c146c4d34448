/*
 * Builds a table sized to the number of PanelVisibility values that maps index 3 to case 1, index
 * 1 to 2, index 2 to 3 and index 0 to 4. A NoSuchFieldError in any try leaves that entry at 0.
 */
package unnamed;

public abstract class PanelVisibilitySwitchMap {
    // Case indices for switches over PanelVisibility.
    public static final int[] $SwitchMap$unnamed$PanelVisibility;

    static {
        int[] is = new int[PanelVisibility.values().length];
        try {
            PanelVisibility hidden = PanelVisibility.Hidden;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PanelVisibility hidden = PanelVisibility.Hidden;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PanelVisibility hidden = PanelVisibility.Hidden;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PanelVisibility hidden = PanelVisibility.Hidden;
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PanelVisibility = is;
    }
}
