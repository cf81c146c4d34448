/*
 * A logger that drops every message. Each level method, in the plain, Marker, one- and
 * two-argument, varargs and Throwable forms, has an empty body, and every is-enabled check returns
 * false. Callers that guard message building with those checks therefore skip formatting entirely.
 * One shared instance is exposed. The class keeps no state and reports the fixed name "NOP".
 */
package unnamed;

import java.io.Serializable;

public final class NopLogger implements Logger2, Serializable {

   /**
    * With no fields, one instance can serve every caller and thread.
    */
   public static final NopLogger instance = new NopLogger();

   /**
    * The marker and the message are both ignored, so nothing is ever formatted or written.
    */
   public final void debug(Marker marker, String str) {
   }

   public final void error(Marker marker, String str) {
   }

   public final void info(Marker marker, String str) {
   }

   public final void trace(Marker marker, String str) {
   }

   public final void warn(Marker marker, String str) {
   }

   /**
    * Returns false whatever the marker, including null, so a marker never enables output.
    */
   public final boolean isDebugEnabled(Marker marker) {
      return false;
   }

   public final boolean isErrorEnabled(Marker marker) {
      return false;
   }

   public final boolean isInfoEnabled(Marker marker) {
      return false;
   }

   public final boolean isTraceEnabled(Marker marker) {
      return false;
   }

   public final boolean isWarnEnabled(Marker marker) {
      return false;
   }

   /**
    * Arguments are received but never formatted, so their toString is never called.
    */
   public final void debug(Marker marker, String str, Object obj) {
   }

   public final void error(Marker marker, String str, Object obj) {
   }

   public final void info(Marker marker, String str, Object obj) {
   }

   public final void trace(Marker marker, String str, Object obj) {
   }

   public final void warn(Marker marker, String str, Object obj) {
   }

   public final void debug(Marker marker, String str, Object obj, Object obj2) {
   }

   public final void error(Marker marker, String str, Object obj, Object obj2) {
   }

   public final void info(Marker marker, String str, Object obj, Object obj2) {
   }

   public final void trace(Marker marker, String str, Object obj, Object obj2) {
   }

   public final void warn(Marker marker, String str, Object obj, Object obj2) {
   }

   /**
    * The varargs array is built by the caller, but nothing reads it.
    */
   public final void debug(Marker marker, String str, Object... objArr) {
   }

   public final void error(Marker marker, String str, Object... objArr) {
   }

   public final void info(Marker marker, String str, Object... objArr) {
   }

   public final void trace(Marker marker, String str, Object... objArr) {
   }

   public final void warn(Marker marker, String str, Object... objArr) {
   }

   /**
    * The Throwable is dropped and no stack trace is printed.
    */
   public final void debug(Marker marker, String str, Throwable th) {
   }

   public final void error(Marker marker, String str, Throwable th) {
   }

   public final void info(Marker marker, String str, Throwable th) {
   }

   public final void trace(Marker marker, String str, Throwable th) {
   }

   public final void warn(Marker marker, String str, Throwable th) {
   }

   /**
    * The plain forms behave exactly like the Marker forms: no output and no side effects.
    */
   public final void debug(String str) {
   }

   public final void error(String str) {
   }

   public final void info(String str) {
   }

   public final void trace(String str) {
   }

   public final void warn(String str) {
   }

   public final void debug(String str, Object obj) {
   }

   public final void error(String str, Object obj) {
   }

   public final void info(String str, Object obj) {
   }

   public final void trace(String str, Object obj) {
   }

   public final void warn(String str, Object obj) {
   }

   public final void debug(String str, Object obj, Object obj2) {
   }

   public final void error(String str, Object obj, Object obj2) {
   }

   public final void info(String str, Object obj, Object obj2) {
   }

   public final void trace(String str, Object obj, Object obj2) {
   }

   public final void warn(String str, Object obj, Object obj2) {
   }

   public final void debug(String str, Object... objArr) {
   }

   public final void error(String str, Object... objArr) {
   }

   public final void info(String str, Object... objArr) {
   }

   public final void trace(String str, Object... objArr) {
   }

   public final void warn(String str, Object... objArr) {
   }

   public final void debug(String str, Throwable th) {
   }

   public final void error(String str, Throwable th) {
   }

   public final void info(String str, Throwable th) {
   }

   public final void trace(String str, Throwable th) {
   }

   public final void warn(String str, Throwable th) {
   }

   /**
    * The same fixed name is returned no matter which logger was asked for.
    */
   public final String getName() {
      return "NOP";
   }

   /**
    * Matches the Marker variant, so a guard gives the same answer with or without a marker.
    */
   public final boolean isDebugEnabled() {
      return false;
   }

   public final boolean isErrorEnabled() {
      return false;
   }

   public final boolean isInfoEnabled() {
      return false;
   }

   public final boolean isTraceEnabled() {
      return false;
   }

   public final boolean isWarnEnabled() {
      return false;
   }

}
