package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attachment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;

import i.b.a.v.b_2;

import java.util.List;

import javax.inject.Inject;

public class WarrantyMapper {

    @Inject
    public WarrantyMapper() {
    }

    @NonNull
    public ProductOption buildWarranty(@NonNull List<Attachment> attachmentEntries,
                                 @Nullable String contactUrl, @Nullable String serialNumber) {

        // Each value is the URL of an attachment whose name matches ignoring case. The match is on
        // the name, so attachment names must not be null.
        String warrantyDescription = b.d.a.k.t0(attachmentEntries)
                .w(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantydescription"))
                .E()
                .i(Attachment::getUrl)
                .m("");

        String warrantyDuration = b.d.a.k.t0(attachmentEntries)
                .w(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantyduration"))
                .E()
                .i(Attachment::getUrl)
                .m("");

        String warrantyInformation = b.d.a.k.t0(attachmentEntries)
                .w(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantyinformation"))
                .E()
                .i(Attachment::getUrl)
                .m("");

        // The policy link comes from the "warrantylink" attachment; contactUrl is passed through
        // unchanged and may be null.
        String policyUrl = b.d.a.k.t0(attachmentEntries)
                .w(serviceAttachmentEntry -> serviceAttachmentEntry.getName().equalsIgnoreCase("warrantylink"))
                .E()
                .i(Attachment::getUrl)
                .m("");

        b_2.h("dd.MM.yyyy");

        // The information flag is false whenever the warranty information string is empty.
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
