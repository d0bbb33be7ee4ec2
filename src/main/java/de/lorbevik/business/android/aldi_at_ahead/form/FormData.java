/*
 * Declares no fields, so Gson discards every key inside the Data object.
 */
package de.lorbevik.business.android.aldi_at_ahead.form;

public class FormData {
}
