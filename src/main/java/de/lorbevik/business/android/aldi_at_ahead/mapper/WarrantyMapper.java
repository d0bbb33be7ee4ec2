/*
 * Builds a ProductOption describing a product's warranty from a list of named attachments. Unlike
 * the other mappers it does not extend Mapper; its single operation is buildWarranty, which reads
 * four attachments by name.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attachment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class WarrantyMapper {

    @Inject
    public WarrantyMapper() {
    }

    @NonNull
    public ProductOption buildWarranty(@NonNull List<Attachment> attachmentEntries,
                                 @Nullable String contactUrl, @Nullable String serialNumber) {

        // Each of the four lookups takes the first attachment whose name matches
        // case-insensitively, for example "WarrantyDuration", and keeps its getUrl value. A
        // missing entry gives "", and later duplicates never count.
        String warrantyDescription = Stream.of(attachmentEntries)
                .filter(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantydescription"))
                .findFirst()
                .map(Attachment::getUrl)
                .orElse("");

        String warrantyDuration = Stream.of(attachmentEntries)
                .filter(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantyduration"))
                .findFirst()
                .map(Attachment::getUrl)
                .orElse("");

        String warrantyInformation = Stream.of(attachmentEntries)
                .filter(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantyinformation"))
                .findFirst()
                .map(Attachment::getUrl)
                .orElse("");

        String policyUrl = Stream.of(attachmentEntries)
                .filter(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantylink"))
                .findFirst()
                .map(Attachment::getUrl)
                .orElse("");

        DateTimeFormatter.ofPattern("dd.MM.yyyy");

        // contactUrl is passed through unchanged and may be null. The fifth value is true only
        // when the warranty information lookup yielded a non-empty string, so an entry whose value
        // is "" counts as absent.
        return new ProductOption(
                warrantyDescription,
                warrantyDuration,
                contactUrl,
                policyUrl,
                !warrantyInformation.equalsIgnoreCase(""),
                warrantyInformation
        );
    }
}
