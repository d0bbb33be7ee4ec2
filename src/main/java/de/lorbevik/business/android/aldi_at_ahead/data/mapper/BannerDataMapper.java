/*
 * Copies a LoginSession into a LabelInfo field for field: user id, the access, refresh and login
 * tokens, token type, mobile handshake and social-user flag. No fallbacks are applied, so whatever
 * each getter returns is handed on unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;

import javax.inject.Inject;

/**
 * Class extending {@link DataMapper} so that
 * we can convert {@link LoginSession} to a {@link LabelInfo}.
 */
public class BannerDataMapper extends DataMapper<LoginSession, LabelInfo> {

    @Inject
    public BannerDataMapper() {
    }

    @NonNull
    @Override
    public LabelInfo map(@NonNull LoginSession loginSession) {
        // The seven values follow the LabelInfo constructor order. Check any reordering against
        // that constructor, since swapped values of the same type compile silently.
        return new LabelInfo(loginSession.getUserId(),
                loginSession.getAccessToken(),
                loginSession.getTokenType(),
                loginSession.getRefreshToken(),
                loginSession.getLoginToken(),
                loginSession.getMobileHandshake(),
                loginSession.isSocialUser());
    }
}
