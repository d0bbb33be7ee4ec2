/*
 * Names the JSON field under which JsonBodyConverterFactory wraps a method parameter; it is
 * retained at runtime so the annotation can be read by reflection.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface JsonField {
    String value();
}
