package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding mapper for the parts the product details page includes (its toggle sections, header and footer notes and
 * nutrition part), beside the app's own mapper: builds each part's binding from its layout.
 */
public class ProductDetailsPartsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.view_pdp_toggle_section) return new ViewPdpToggleSectionBinding(component, view);
        if (layoutId == R.layout.view_pdp_header_note) return new ViewPdpHeaderNoteBinding(component, view);
        if (layoutId == R.layout.view_pdp_footer_note) return new ViewPdpFooterNoteBinding(component, view);
        if (layoutId == R.layout.view_pdp_nutrition) return new ViewPdpNutritionBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (String.valueOf(tag)) {
            case "layout/view_pdp_toggle_section_0": return R.layout.view_pdp_toggle_section;
            case "layout/view_pdp_header_note_0": return R.layout.view_pdp_header_note;
            case "layout/view_pdp_footer_note_0": return R.layout.view_pdp_footer_note;
            case "layout/view_pdp_nutrition_0": return R.layout.view_pdp_nutrition;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
