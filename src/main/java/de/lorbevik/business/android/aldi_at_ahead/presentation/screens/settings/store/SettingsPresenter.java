/*
 * Loads and shows one settings detail and toggles a subscription on it. Loading is a chain:
 * fetchSettings loads language options, and onLanguagesLoaded stores them and calls fetchData,
 * which loads the contact. loadItems then requests details by the contact's first name through
 * ProductDetailMapper, and onContentLoaded translates the tags and shows the result. Each step
 * stores in pendingAction what retry should run again, and finished steps clear it, so retry
 * navigates back when nothing is pending. toggleSubscription and the view actions read the content
 * that onContentLoaded saved.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter.ViewState;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.mapping.product.ProductDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewAttribute;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.checkout.Choice;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsPresenter extends BasePresenter<SettingsView, ContactPresenter> {

    /**
     * Step that retry reruns after a failure. Null means that retry navigates back instead.
     */
    private Runnable pendingAction;

    /**
     * Options from the last loadContactInfo result. matchLanguages uses them to turn tag keys into
     * display text.
     */
    private List<Choice> languages;
    private ReviewDetail content;
    /**
     * Flipped only by toggleSetting. It starts false and loading never resets it.
     */
    private boolean toggled = false;

    @NonNull
    private final ProductDetailMapper mapper;

    private SettingsListener listener;

    @Inject
    public SettingsPresenter(@NonNull SettingsView view,
                             @NonNull ContactPresenter contactPresenter,
                             @NonNull ProductDetailMapper mapper, SettingsListener listener) {
        super(view, contactPresenter);
        this.mapper = mapper;
        this.listener = listener;
    }

    private void showItem(List<ReviewAttribute> reviewAttributes, boolean shouldShowToday) {
        try {
            // With shouldShowToday the list is indexed by the current weekday, so it needs an
            // entry for every weekday. A shorter list throws here; the catch passes the exception
            // to Timber.w and nothing is shown.
            ReviewAttribute attribute = reviewAttributes.get(
                    shouldShowToday ? DateUtils.getCurrentWeekdayIndex() : 0
            );

            // A null label shows nothing. Loaded content that is not available gets showMessage.
            // Available content, or content not yet loaded, gets showWarning.
            if (attribute.getLabel() != null) {
                if (content != null && !content.isAvailable()) {
                    runOnView(v -> v.showMessage(attribute.getLabel()));
                } else {
                    runOnView(v -> v.showWarning(attribute.getLabel()));
                }

            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    private void loadItems(@NonNull Contact contact) {
        pendingAction = null;

        // An empty first name skips the request and shows the empty state. pendingAction stays
        // null, so retry() then navigates back.
        if (TextFormatter.isEmpty(contact.getFirstName())) {
            runOnView(v -> {
                v.showEmptyState();
                v.setViewState(ViewState.EMPTY);
            });
        } else {
            // A retry after a failed details request repeats it for the same contact, without
            // reloading languages or the contact.
            pendingAction = () -> loadItems(contact);
            runOnView(v -> v.setViewState(ViewState.LOADING));

            repository.loadStoreDetails(contact.getFirstName(),
                    mapper::map,
                    reviewContent -> onContentLoaded(reviewContent),
                    throwable -> handleErrorWith(throwable, this::showLoadError));
        }
    }

    private void showLoadError() {
        runOnView(v -> {
            v.showLoadError();
            v.setViewState(ViewState.EMPTY);
        });
    }

    private void onLanguagesLoaded(@NonNull OptionGroup languages) {
        // The options are stored before fetchData, so matchLanguages can use them when the details
        // arrive.
        this.languages = languages.getOptions();

        fetchData();
    }

    private void onContentLoaded(ReviewDetail content) {
        // Clearing pendingAction means that retry after a success navigates back instead of
        // reloading.
        pendingAction = null;
        this.content = content;
        // Tags are translated before any view call, so showContent receives display texts rather
        // than keys.
        matchLanguages(content, languages);

        // A nonblank avatar URL wins: showMessage displays it, and the attributes are skipped.
        // Otherwise, with at least one attribute, pinned content shows the first attribute and
        // unpinned content shows today's.
        if (content.getAvatarUrl() != null && !content.getAvatarUrl().trim().equals("")) {
            runOnView(v -> v.showMessage(content.getAvatarUrl()));
        } else if (content.getAttributes() != null && content.getAttributes().size() > 0) {
            showDetails(content.getAttributes(), !content.isPinned());
        }

        runOnView(v -> {
            v.setContentVisible(true);
            v.showContent(content);
            v.setViewState(ViewState.CONTENT);
        });
    }

    private void applyChange(boolean subscription) {
        pendingAction = null;

        // Local state changes only here, and applyChange runs only from the success callbacks of
        // the repository calls.
        content.setSelected(subscription);

        listener.onSettingChanged(content.getFooterText(), subscription);

        runOnView(v -> {
            v.setViewState(ViewState.CONTENT);
            v.setSwitchState(subscription, content.isCompact());
            v.setToggleChecked(content.isSelected());
        });
    }

    private void showDetails(List<ReviewAttribute> reviewAttributes, boolean shouldShowToday) {
        showItem(reviewAttributes, shouldShowToday);
    }

    private void fetchData() {
        // A retry after contact loading fails restarts at fetchSettings and reloads the options
        // too. reload calls fetchData directly and reuses the stored options; if none were loaded
        // yet, matchLanguages drops every tag.
        pendingAction = this::fetchSettings;

        repository.loadContact(this::loadItems,
                throwable -> handleErrorWith(throwable, this::showLoadError));
    }

    /**
     * Replaces the detail's tag keys with the text of the first option whose key matches, in tag
     * order. Tags with no match, or whose option text is null or blank, are dropped. With null or
     * empty options, the tags become an empty list. Example: tags [de, en] with options de→Deutsch
     * and fr→Français become [Deutsch].
     */
    private void matchLanguages(ReviewDetail detail, List<Choice> options) {
        List<String> apiLanguages = detail.getTags();

        List<String> languages = new ArrayList<>();

        if (options != null && options.size() > 0) {
            for (int i = 0; i < apiLanguages.size(); i++) {
                for (int j = 0; j < options.size(); j++) {
                    String key = apiLanguages.get(i);
                    Choice choice = options.get(j);

                    if (key.contentEquals(choice.getKey()) && choice.getText() != null && choice.getText().trim().length() > 0) {
                        languages.add(choice.getText());
                        // Stopping at the first match adds at most one text per tag, even if
                        // option keys repeat.
                        break;
                    }
                }
            }
        }

        detail.setTags(languages);
    }

    public void retry() {
        if (pendingAction == null) {
            runOnView(SettingsView::navigateBack);
        } else {
            pendingAction.run();
        }
    }

    public void toggleSubscription() {
        // A retry repeats the whole toggle and reads the selection state again at that time.
        pendingAction = this::toggleSubscription;

        // Selected content is unsubscribed through sendContactRequest. Otherwise submitContact
        // sends the footer text, name and footer. Either success calls applyChange with the new
        // state.
        if (content.isSelected()) {
            repository.sendContactRequest(() -> applyChange(false),
                    throwable -> handleErrorWith(throwable, this::showLoadError));
        } else {
            repository.submitContact(content.getFooterText(), content.getName(), content.getFooter(),
                    () -> applyChange(true),
                    throwable -> handleErrorWith(throwable, this::showLoadError));
        }
    }

    public void showLocation() {
        // The view receives the content's min and max values as latitude and longitude.
        runOnViewIf(content != null,
                v -> v.showLocation(content.getMinValue(), content.getMaxValue(), content.getName()));
    }

    public void showAddress() {
        runOnView(v -> v.showPhone(content.getPhoto()));
    }

    public void dismiss() {
        runOnView(SettingsView::hideDialog);
    }

    public void shareStore() {
        runOnView(v -> v.shareStore(content.getName(), content.getFooter()));
    }

    public void toggleSetting() {
        // runOnViewEither picks the lambda from toggled as it was before this call. The flag flips
        // afterwards, so the next call picks the other lambda.
        runOnViewEither(toggled,
                v -> v.setToggled(false),
                v -> v.setToggled(true));

        toggled = !toggled;
    }

    public void reload() {
        fetchData();
    }

    public void fetchSettings() {
        // The retry target is set and the LOADING state is shown before the request, so a failure
        // can be retried from this step.
        pendingAction = this::fetchSettings;
        runOnView(v -> v.setViewState(ViewState.LOADING));

        repository.loadContactInfo(
                this::onLanguagesLoaded,
                throwable -> handleErrorWith(throwable, this::showLoadError));
    }
}
