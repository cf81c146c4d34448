/*
 * Holds two fixed tables, light and dark, each mapping five priorities to a NotificationColor of
 * three colors; colorsFor reads from the light table.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class NotificationColors {
   public static final Map lightColors;
   public static final Map darkColors;

   static {
      // Both arrays must hold exactly five pairs; the static block fills light first and reuses
      // the same Priority references for dark.
      Pair[] darkPairs = new Pair[5];
      Pair[] lightPairs = new Pair[5];
      Priority normal = Priority.Normal;
      lightPairs[0] = TuplesKt.to(normal, new NotificationColor(ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4279703319L), ColorValues.fromArgb(4293783021L)));
      Priority success = Priority.Success;
      lightPairs[1] = TuplesKt.to(success, new NotificationColor(ColorValues.fromArgb(4293721587L), ColorValues.fromArgb(4278225454L), ColorValues.fromArgb(4292083173L)));
      Priority info = Priority.Info;
      lightPairs[2] = TuplesKt.to(info, new NotificationColor(ColorValues.fromArgb(4293982463L), ColorValues.fromArgb(68703319004L), ColorValues.fromArgb(4292075773L)));
      Priority warning = Priority.Warning;
      lightPairs[3] = TuplesKt.to(warning, new NotificationColor(ColorValues.fromArgb(4294966512L), ColorValues.fromArgb(4292638217L), ColorValues.fromArgb(4294833619L)));
      Priority error = Priority.Error;
      lightPairs[4] = TuplesKt.to(error, new NotificationColor(ColorValues.fromArgb(4294963440L), ColorValues.fromArgb(4293263360L), ColorValues.fromArgb(4294959329L)));
      // Built once at class load; mapOf with pairs keeps insertion order, and a repeated key would
      // keep only its last color.
      lightColors = MapsKt.mapOf(lightPairs);
      darkPairs[0] = TuplesKt.to(normal, new NotificationColor(ColorValues.fromArgb(4278190080L), ColorValues.fromArgb(4294769916L), ColorValues.fromArgb(4281545523L)));
      darkPairs[1] = TuplesKt.to(success, new NotificationColor(ColorValues.fromArgb(4278198031L), ColorValues.fromArgb(4284085158L), ColorValues.fromArgb(4278205724L)));
      darkPairs[2] = TuplesKt.to(info, new NotificationColor(ColorValues.fromArgb(4278193439L), ColorValues.fromArgb(4283995891L), ColorValues.fromArgb(4278194493L)));
      darkPairs[3] = TuplesKt.to(warning, new NotificationColor(ColorValues.fromArgb(4280098560L), ColorValues.fromArgb(4294168408L), ColorValues.fromArgb(4282203392L)));
      darkPairs[4] = TuplesKt.to(error, new NotificationColor(ColorValues.fromArgb(4281140743L), ColorValues.fromArgb(4294942369L), ColorValues.fromArgb(4283237384L)));
      darkColors = MapsKt.mapOf(darkPairs);
   }

   public static final NotificationColor colorsFor(Priority priority) {
      // A null priority throws NullPointerException here; a priority missing from the light table
      // throws at the second check instead of returning null.
      priority.getClass();
      Object color = lightColors.get(priority);
      color.getClass();
      // This method never reads the dark table, so callers that need dark colors must read
      // darkColors directly.
      return (NotificationColor)color;
   }
}
