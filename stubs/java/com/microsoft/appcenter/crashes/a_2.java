// Stands in for App Center's crashes listener under its shrunk name com.microsoft.appcenter.crashes.a_2
// (a = getErrorAttachments, b = shouldProcess, c = onSendingSucceeded, d =
// shouldAwaitUserConfirmation, e = onSendingFailed, f = onBeforeSending): a real CrashesListener that
// hands each callback on to its shrunk form.
package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.crashes.f.a.b_2;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.crashes.model.ErrorReport;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 implements CrashesListener {

	public Iterable<b_2> a(com.microsoft.appcenter.crashes.g.a_2 report) {
		return null;
	}

	public boolean b(com.microsoft.appcenter.crashes.g.a_2 report) {
		return true;
	}

	public void c(com.microsoft.appcenter.crashes.g.a_2 report) {
	}

	public boolean d() {
		return false;
	}

	public void e(com.microsoft.appcenter.crashes.g.a_2 report, Exception e) {
	}

	public void f(com.microsoft.appcenter.crashes.g.a_2 report) {
	}

	@Override
	public boolean shouldProcess(ErrorReport report) {
		return b(new com.microsoft.appcenter.crashes.g.a_2(report));
	}

	@Override
	public boolean shouldAwaitUserConfirmation() {
		return d();
	}

	@Override
	public Iterable<ErrorAttachmentLog> getErrorAttachments(ErrorReport report) {
		Iterable<b_2> attachments = a(new com.microsoft.appcenter.crashes.g.a_2(report));
		if (attachments == null) return null;
		List<ErrorAttachmentLog> logs = new ArrayList<>();
		for (b_2 attachment : attachments) logs.add(attachment.real());
		return logs;
	}

	@Override
	public void onBeforeSending(ErrorReport report) {
		f(new com.microsoft.appcenter.crashes.g.a_2(report));
	}

	@Override
	public void onSendingFailed(ErrorReport report, Exception e) {
		e(new com.microsoft.appcenter.crashes.g.a_2(report), e);
	}

	@Override
	public void onSendingSucceeded(ErrorReport report) {
		c(new com.microsoft.appcenter.crashes.g.a_2(report));
	}
}
