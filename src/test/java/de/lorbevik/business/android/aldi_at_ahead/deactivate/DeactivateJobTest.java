package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model2.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModelFactory;
import de.lorbevik.business.android.aldi_at_ahead.repository.SignedInStandIn;
import de.lorbevik.business.android.aldi_at_ahead.repository.UserRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Deactivate account (signed in): a wrong password is refused, the right one removes the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeactivateJobTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void accountIsRemovedOnTheServer() throws Exception {
        try (SignedInStandIn account = new SignedInStandIn("anna@example.org", "Secret123")) {
            DeactivatePasswordConfirmationPresenter presenter = new DeactivatePasswordConfirmationPresenter(
                    (DeactivatePasswordConfirmationView) Proxy.newProxyInstance(DeactivatePasswordConfirmationView.class.getClassLoader(),
                    new Class<?>[]{DeactivatePasswordConfirmationView.class}, (p, m, a) -> {
                        if (m.getName().startsWith("show")) calls.add(m.getName());
                        return null;
                    }), PasswordViewModelFactory.newInstance(account.now, new d.b.a0.a_2(), new DataUpdateUseCase(account.logins,
                    new UserRepositoryImpl(account.retrofit.create(UserDataSource.class), null, null, null, null, null, null)),
                    new SyncSessionUseCase(null, null, null, null, null, null) {
                        @Override public d.b.b_2 execute() { return d.b.b_2.g(); } // the sign-out clean-up is not under test
                    }, null));

            presenter.onPasswordChanged("wrong");
            presenter.submitPassword();
            presenter.onPasswordChanged("Secret123");
            presenter.submitPassword();

            assertEquals("[showOverlay, showWrongPasswordError, showOverlay, showDeactivateConfirmation]", calls.toString());
            new CartRetryUseCase(account.logins).run(new LoginRequest("anna@example.org", "Secret123", false))
                    .test().awaitDone(10, TimeUnit.SECONDS).assertError(ServerErrorException.class);
        }
    }
}
