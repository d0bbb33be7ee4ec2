/*
 * Connects StoreDetailsViewManager's view fields to views under a source view, and clears them
 * again. The constructor looks up each id with a required-view lookup, typed where the field needs
 * it. unbind sets the target and every field to null.
 */
package com.melretro.app.storefinder.clean.presentation.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

public class StoreDetailsViewManager_ViewBinding implements Unbinder {
  private StoreDetailsViewManager target;

  public StoreDetailsViewManager_ViewBinding(StoreDetailsViewManager target, View source) {
    this.target = target;

    // Each lookup is required; the field-name text is used in the error raised when an id is
    // missing.
    target.addToAddressBook = Utils.findRequiredViewAsType(source, R.id.add_to_addressbook, "field 'addToAddressBook'", Button.class);
    target.bottomSheetDetails = Utils.findRequiredView(source, R.id.bottom_sheet_details, "field 'bottomSheetDetails'");
    target.companyHeader = Utils.findRequiredView(source, R.id.company_header, "field 'companyHeader'");
    target.containerContent = Utils.findRequiredViewAsType(source, R.id.storefinder_content, "field 'containerContent'", ViewGroup.class);
    target.creditCardContainer = Utils.findRequiredViewAsType(source, R.id.credit_card_container, "field 'creditCardContainer'", ViewGroup.class);
    target.routingFab = Utils.findRequiredViewAsType(source, R.id.routing, "field 'routingFab'", FloatingActionButton.class);
    target.spaceBottom = Utils.findRequiredView(source, R.id.space_bottom, "field 'spaceBottom'");
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'txtCompanyName'", TextView.class);
    target.txtCompanyStreet = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'txtCompanyStreet'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreDetailsViewManager target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addToAddressBook = null;
    target.bottomSheetDetails = null;
    target.companyHeader = null;
    target.containerContent = null;
    target.creditCardContainer = null;
    target.routingFab = null;
    target.spaceBottom = null;
    target.txtCompanyName = null;
    target.txtCompanyStreet = null;
  }
}
