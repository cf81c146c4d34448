/*
 * Boxed getters and setters for an enabled flag, a value and its bounds.
 */
package unnamed;

public interface DeviceSettings {
   Boolean isEnabled();

   Integer getValue();

   void setValue(Integer value);

   void setMaxValue(Integer max);

   void setMinValue(Integer min);

   void setEnabled(Boolean enabled);

   Integer getMaxValue();

   Integer getMinValue();
}
