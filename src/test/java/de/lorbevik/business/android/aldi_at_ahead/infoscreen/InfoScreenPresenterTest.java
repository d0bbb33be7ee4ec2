/*
 * Checks InfoScreenPresenter from Retrofit through to the view. Pages are fetched through
 * PageServiceDataSource from StandInServer, kept in AemKeyValueCache over SharedPreferences,
 * passed through PageContentRepository and MapByKeyUseCase, and handed to a view that records each
 * call in shown. All schedulers are trampoline, so each showPage runs to its end before the next
 * line. That lets the test stop the server between calls and compare one ordered list at the end.
 */
package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.AemKeyValueCache;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.PlatformDescriptionMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.legal.LegalTextMapperFactory;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ParameterizedRequestPresenterFactory;
import de.lorbevik.business.android.aldi_at_ahead.repository.page.PageContentRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** The info screen's legal text by key from the server stand-in; offline the cached copy, else the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InfoScreenPresenterTest {

	/**
	 * Every view call lands here in order (titles, descriptions and view-state names), so one
	 * string compare checks both content and sequence.
	 */
	private final List<String> shown = new ArrayList<>();

	@Test
	public void legalTextByKeyThenTheCachedCopyOffline() throws Exception {
		StandInServer server = StandInServer.start(0);
		// The Retrofit client points at the server's base URL and parses responses with Gson.
		PageServiceDataSource pages = new Retrofit.Builder().baseUrl(server.baseUrl())
				.addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create()).build().create(PageServiceDataSource.class);
		// The cache lives in the preferences file pages; the offline call reads what the first
		// fetch left there.
		AemKeyValueCache cache = new AemKeyValueCache(new SharedPreferencesStore(
				RuntimeEnvironment.getApplication().getSharedPreferences("pages", 0)), new Gson());
		// Trampoline runs work on the calling thread, so nothing is left pending when showPage
		// returns.
		SchedulerProvider now = new SchedulerProvider() {
			@Override public Scheduler io() { return Schedulers.trampoline(); }
			@Override public Scheduler main() { return Schedulers.trampoline(); }
			@Override public Scheduler ui() { return Schedulers.trampoline(); }
		};
		InfoScreenPresenter presenter = new InfoScreenPresenter(new InfoScreenView() {
			@Override public void setToolbarTitle(String title) { shown.add(title); }
			@Override public void setAccessibilityDescription(String content) { shown.add(content); }
			@Override public void showViewState(BasePresenter.ViewState state) { shown.add(state.name()); }
		}, ParameterizedRequestPresenterFactory.newInstance(now, new CompositeDisposable(), new MapByKeyUseCase(
				new PageContentRepository(new PlatformDescriptionMapper(), pages, cache))), new LegalTextMapperFactory());
		// Online, this adds LOADING, then the page's text, the title Rechtliches and CONTENT.
		presenter.showPage("legal", null, null, LegalType.LEGAL);
		server.stop();
		// The same key offline gives the same entries from the cached copy.
		presenter.showPage("legal", null, null, LegalType.LEGAL);
		// A key never fetched has nothing cached, so only LOADING and EMPTY follow.
		presenter.showPage("imprint", null, null, LegalType.LEGAL);
		String legal = "<p>Impressum: Handels GmbH, Musterstraße 1, 1010 Wien</p><p>Es gelten die Allgemeinen Geschäftsbedingungen.</p>, Rechtliches, CONTENT";
		assertEquals("[LOADING, " + legal + ", LOADING, " + legal + ", LOADING, EMPTY]", shown.toString());
	}
}
