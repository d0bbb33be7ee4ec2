/*
 * Holds boxed Boolean build switches. Most of them are derived by copying from falseValue.
 */
package de.lorbevik.business.android.aldi_at_ahead;

public final class BooleanConstants {

  /**
   * These are boxed Booleans, so they are unboxed wherever they are tested in a condition.
   */
  public static final Boolean trueValue = true;
  public static final Boolean falseValue = false;

  /**
   * DEBUG, HIDE_DEBUG_ENTRY and finalAnalyticsBypass are all false, since each one copies the one
   * before it, which starts at falseValue.
   */
  public static final Boolean DEBUG = falseValue;
  public static final Boolean HIDE_DEBUG_ENTRY = DEBUG;

  public static final Boolean finalAnalyticsBypass = HIDE_DEBUG_ENTRY;

  /** Build flags; any of them set selects the production configuration files. */
  public static final Boolean production = falseValue;
  public static final Boolean inProduction = falseValue;
  public static final Boolean live = falseValue;
  public static final Boolean rc = falseValue;
}
