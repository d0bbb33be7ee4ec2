package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import static org.junit.Assert.assertEquals;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.profile.ProfileMapSource;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SettingsViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The store locator toggle shows the stored location setting, its text, and writes a change to that same setting. */
public class StoreLocatorToggleTest {
	private final List<String> calls = new ArrayList<>();
	private boolean location = false;

	@Test public void showsAndChangesTheLocationSetting() throws Exception {
		AccountApi account = (AccountApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AccountApi.class},
				(proxy, method, args) -> {
					if (method.getName().equals("isLoggedIn")) return u.s(location);
					if (method.getName().equals("toggleFlag")) return b_2.p(() -> location = (Boolean) args[0]);
					throw new AssertionError("the toggle reached " + method.getName());
				});
		ProfileMapSource texts = key -> u.s(Collections.singletonMap("toggle_text", "Text of " + key));
		Constructor<ToggleTextMapper> mapper = ToggleTextMapper.class.getDeclaredConstructor();
		mapper.setAccessible(true);
		SchedulerProvider now = new SchedulerProvider() {
			@Override public Scheduler io() { return Schedulers.trampoline(); }
			@Override public Scheduler main() { return Schedulers.trampoline(); }
			@Override public Scheduler ui() { return Schedulers.trampoline(); }
		};
		PermissionTogglePresenter presenter = new PermissionTogglePresenter(new PermissionToggleView() {
			@Override public void clearDialogPending() { }
			@Override public void bindToggleListener() { calls.add("listener"); }
			@Override public void showPrivacyInfo(boolean checked) { }
			@Override public void setCheckedState(boolean checked) { calls.add("checked " + checked); }
			@Override public void setSubtitle(String title) { calls.add(title); }
			@Override public void revertToggle(boolean checked) { }
		}, new SettingsViewModel(now, new d.b.a0.CompositeDisposable(), new LoadFlagEUseCase(account), new MapByKeyUseCase(texts),
				new ToggleFlagUseCase(account), mapper.newInstance()));
		presenter.loadToggle("storelocator-toggle");
		presenter.updateToggle(true);
		presenter.loadToggle("storelocator-toggle");
		assertEquals("[checked false, Text of storelocator-toggle, checked true, Text of storelocator-toggle]", calls.toString());
	}
}
