// Stands in for App Center's ErrorAttachmentLog under its shrunk name (p = attachmentWithText):
// hands on to the real com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog.
package com.microsoft.appcenter.crashes.f.a;

import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;

public final class b_2 {

	private final ErrorAttachmentLog log;

	private b_2(ErrorAttachmentLog log) {
		this.log = log;
	}

	/** The wrapped attachment, for the crash listener. */
	public ErrorAttachmentLog real() {
		return log;
	}

	// attachmentWithText
	public static b_2 p(String text, String fileName) {
		return new b_2(ErrorAttachmentLog.attachmentWithText(text, fileName));
	}
}
