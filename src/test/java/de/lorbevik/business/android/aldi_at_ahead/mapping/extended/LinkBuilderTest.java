/*
 * Checks LinkBuilder's greeting for a Section with time windows. It uses the text of the window
 * holding the current time, joined with the name, and otherwise the section's own text.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.ProductComparison;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Section;

import org.threeten.bp.LocalTime;

import java.util.Arrays;

import org.junit.Test;

/** The home greeting: the text of the window that holds the current time, else the section's own text. */
public class LinkBuilderTest {

	@Test
	public void greetsWithTheCurrentWindowElseTheSectionText() {
		// Start equals end here, and the first assertion expects this window to be passed over in
		// favour of the next one.
		ProductComparison never = new ProductComparison(LocalTime.of(0, 0), LocalTime.of(0, 0), "Gute Nacht");
		ProductComparison allDay = new ProductComparison(LocalTime.of(0, 0), LocalTime.of(23, 59), "Guten Tag");
		LinkBuilder builder = new LinkBuilder();
		// The greeting is the window text, a comma, a tab, the name and a full stop.
		assertEquals("Guten Tag,\tAnna.", builder.buildLink(new Section("Willkommen", Arrays.asList(never, allDay)), "Anna").getId());
		// With only the equal-bounds window and an empty name, the section title comes back.
		assertEquals("Willkommen", builder.buildLink(new Section("Willkommen", Arrays.asList(never)), "").getId());
	}
}
