// Stands in for App Center's ErrorReport under its shrunk name (a = id, b = thread name, c = the
// throwable): hands on to the real com.microsoft.appcenter.crashes.model.ErrorReport.
package com.microsoft.appcenter.crashes.g;

import com.microsoft.appcenter.crashes.model.ErrorReport;

public final class a_2 {

	private final ErrorReport report;

	public a_2(ErrorReport report) {
		this.report = report;
	}

	// getId
	public String a() {
		return report.getId();
	}

	// getThreadName
	public String b() {
		return report.getThreadName();
	}

	// getThrowable
	public Throwable c() {
		return report.getThrowable();
	}
}
