/*
 * Shows a list of languages as radio rows in a RecyclerView, with an action button whose label
 * follows the chosen row, and leaves loading and saving to a presenter. initViews asks the
 * presenter for the available list. The presenter calls back showLanguages, which stores the list
 * and triggers loading the current code. That load calls showLanguageList, which builds the
 * adapter and has the presenter mark the current row. Row taps go from the adapter through
 * onLanguageSelected to the presenter, and the button starts the save. Both close callbacks end in
 * navigateBack, whose effect depends on the hosting activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.adapter.LanguageAdapter;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.AdobeConfigUtils;

import java.util.List;

import javax.inject.Inject;

public class LanguageSelectionFragment extends BaseFragment<RecyclerButtonBinding> implements LanguageSelectionView, LanguageAdapter.LanguageSelectionListener {

    /**
     * Assigned in bindView; every view access in this class goes through it.
     */
    RecyclerButtonBinding binding;
    @Inject
    LanguageSelectionPresenter presenter;
    LanguageAdapter adapter;
    /**
     * Kept from showLanguages so showSelectedLanguage can fall back to its first entry; null until
     * the presenter's region load has called back.
     */
    private List<ProductInfo> languages;

    public static LanguageSelectionFragment newInstance() {
        return new LanguageSelectionFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onLanguageSelected(int position) {
        // The position comes straight from the adapter row; the presenter ignores it while its own
        // list is empty.
        presenter.selectLanguageAt(position);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Vertical, non-reversed layout for the language rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void showLanguages(List<ProductInfo> languages) {
        // Stored before asking for the current code, because that callback chain reaches
        // showSelectedLanguage, which may read this list.
        this.languages = languages;
        presenter.loadLanguages();
    }

    @Override
    public void onBackRequested() {
        navigateBack();
    }

    @Override
    protected void bindView(@NonNull RecyclerButtonBinding viewBinding) {
        binding = viewBinding;
    }

    @Override
    public void showLanguageList(List<ProductInfo> languages, @NonNull String languageCode) {
        // A fresh adapter is created on each call, with this fragment as its row listener; marking
        // the current row happens afterwards through the presenter.
        adapter = new LanguageAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setLanguages(languages, languageCode);
        presenter.markSelectedLanguage();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The click is routed through a static wrapper rather than calling onContinueClicked
        // directly.
        binding.actionButton.setOnClickListener(view -> traceContinueClick(this, view));
        // Starts loading; the list appears only after both of the presenter's asynchronous loads
        // have called back.
        presenter.loadAvailableLanguages();
    }

    @Override
    public void onCloseClicked() {
        navigateBack();
    }

    @Override
    public void onLocaleRequested() {
        // Reached only after the chosen language was saved; the app version name is passed to the
        // presenter's final save steps, which end by closing this screen.
        presenter.updateLocale(AdobeConfigUtils.getAppVersionName(requireContext()));
    }

    @Override
    public void showSelectedLanguage(ProductInfo language) {
        // An empty identifier triggers the fallback: the first stored language supplies label and
        // title, so the stored list must hold at least one entry by then.
        if (TextFormatter.isNotEmpty(language.getIdentifier())) {
            binding.actionButton.setText(language.getDescription());
            setupToolbar(language.getSubtitle());
        } else {
            binding.actionButton.setText(languages.get(0).getDescription());
            setupToolbar(languages.get(0).getSubtitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language_selection;
    }

    private void setupToolbar(String subtitle) {
        // Whether the host is SettingsActivity is passed as the third argument of the back-icon
        // setup.
        boolean isSettings = requireActivity() instanceof SettingsActivity;

        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(subtitle);
        builder.setLeftIconDetails(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button), isSettings);
        showToolbar(builder.build());
    }

    public void navigateBack() {
        // In SettingsActivity, MainActivity is started with isMultiLanguage set to true; in
        // LanguageActivity that activity finishes with its result; any other host leaves this
        // method without effect.
        if (getActivity() instanceof SettingsActivity) {
            Intent intent = new Intent(requireActivity(), MainActivity.class);
            intent.putExtra("isMultiLanguage", true);
            startActivity(intent);
        } else if (getActivity() instanceof LanguageActivity) {
            ((LanguageActivity)getActivity()).finishWithResult();
        }
    }

    private void onContinueClicked(View view) {
        // The presenter shows the overlay first, and each of its branches ends by hiding it.
        presenter.saveSelectedLanguage();
    }

    // Runs the click handler between the tracing library's enter and exit callbacks.
    private static void traceContinueClick(LanguageSelectionFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        // The finally block makes the second call run even when the save call throws.
        try {
            fragment.onContinueClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}
