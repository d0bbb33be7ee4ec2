package de.lorbevik.business.android.aldi_at_ahead.l.f.h0.changepassword;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.PasswordValidator;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.HandshakeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginInteractorFactory;
import de.lorbevik.business.android.aldi_at_ahead.repository.SignedInStandIn;
import de.lorbevik.business.android.aldi_at_ahead.repository.UserRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Change password (signed in): a weak new password and a wrong current one are refused, then the new one logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChangePasswordJobTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void newPasswordIsSavedOnTheServer() throws Exception {
        try (SignedInStandIn account = new SignedInStandIn("anna@example.org", "Secret123")) {
            ChangePasswordPresenter presenter = new ChangePasswordPresenter((ChangePasswordView) Proxy.newProxyInstance(
                    ChangePasswordView.class.getClassLoader(), new Class<?>[]{ChangePasswordView.class}, (p, m, a) -> {
                        if (m.getName().startsWith("show")) calls.add(m.getName());
                        return null;
                    }), LoginInteractorFactory.create(account.now, new d.b.a0.a_2(), new HandshakeUseCase(account.logins,
                    new UserRepositoryImpl(account.retrofit.create(UserDataSource.class), null, null, null, account.plain, account.prefs, account.session)), null),
                    new PasswordValidator(), new CountryChecker());

            presenter.onCurrentPasswordChanged("Secret123");
            presenter.onNewPasswordChanged("weakpass");
            presenter.onUpdatePasswordClicked();
            presenter.onCurrentPasswordChanged("wrong");
            presenter.onNewPasswordChanged("Better12!");
            presenter.onUpdatePasswordClicked();
            presenter.onCurrentPasswordChanged("Secret123");
            presenter.onUpdatePasswordClicked();

            assertEquals("[showNewPasswordInvalidError, showOverlay, showCurrentPasswordWrongError, showOverlay, showPasswordChangeConfirmation]", calls.toString());
            new CartRetryUseCase(account.logins).run(new LoginRequest("anna@example.org", "Better12!", false))
                    .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        }
    }
}
