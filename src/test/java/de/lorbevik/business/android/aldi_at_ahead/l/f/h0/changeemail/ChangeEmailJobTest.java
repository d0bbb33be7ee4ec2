package de.lorbevik.business.android.aldi_at_ahead.l.f.h0.changeemail;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator2;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginPresenterFactory;
import de.lorbevik.business.android.aldi_at_ahead.repository.SignedInStandIn;
import de.lorbevik.business.android.aldi_at_ahead.repository.UserRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Change e-mail (signed in): the same address and a wrong password are refused, then the new address logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChangeEmailJobTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void newAddressIsSavedOnTheServer() throws Exception {
        try (SignedInStandIn account = new SignedInStandIn("anna@example.org", "Secret123")) {
            ChangeEmailPresenter presenter = new ChangeEmailPresenter((ChangeEmailView) Proxy.newProxyInstance(
                    ChangeEmailView.class.getClassLoader(), new Class<?>[]{ChangeEmailView.class}, (p, m, a) -> {
                        if (m.getName().startsWith("show")) calls.add(m.getName());
                        return null;
                    }), LoginPresenterFactory.newInstance(account.now, new d.b.a0.a_2(), new DataFetchUseCase(account.logins,
                    new UserRepositoryImpl(account.retrofit.create(UserDataSource.class), null, null, null, null, null, null)), null),
                    new EmailValidator2(), new EmailValidator(), account.prefs, account.plain);

            presenter.onEmailChanged("anna@example.org");
            presenter.onPasswordChanged("Secret123");
            presenter.onUpdateEmailClicked();
            presenter.onEmailChanged("anna.new@example.org");
            presenter.onPasswordChanged("wrong");
            presenter.onUpdateEmailClicked();
            presenter.onPasswordChanged("Secret123");
            presenter.onUpdateEmailClicked();

            assertEquals("[showEmailInUseError, showOverlay, showPasswordError, showOverlay, showEmailChangeConfirmation]", calls.toString());
            new CartRetryUseCase(account.logins).run(new LoginRequest("anna.new@example.org", "Secret123", false))
                    .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        }
    }
}
