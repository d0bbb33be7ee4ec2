/*
 * Shows a shopping list in sections for editing, where the user can tick single items, whole
 * sections or everything, move items within a section and delete the ticked ones. Ticks live in
 * selectedItems as (section, row, item) entries, where row -1 marks a section header, and
 * setItemSelected keeps each header entry in step with its rows. The bind methods fill row views
 * from the item and from a product looked up by code, and register each view with dataSource;
 * recycling unregisters it. The presenter is attached in the constructor and detached in release,
 * and moves shift ticks with selectRange before the presenter reorders the data.
 */
package com.melretro.app.shoppinglist.edit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.product.model.Product;
import com.melretro.app.shoppinglist.ItemKeyResolver;
import com.melretro.app.shoppinglist.ShoppingListContract;
import com.melretro.app.shoppinglist.ShoppingListPresenter;
import com.melretro.app.shoppinglist.ShoppingListRow;
import com.melretro.app.shoppinglist.model.ShoppingListItem;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.ViewLifecycle;
import com.melretro.app.utils.image.ImageLoader;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingListEditAdapter extends com.d.a.c_2<ShoppingListEditAdapter.ShoppingListEditHeaderViewHolder, ShoppingListEditAdapter.ShoppingListItemEditViewHolder> implements
    ShoppingListContract.ItemSelectionCallback, ViewLifecycle {
  private final BaseActivity context;
  private final SectionVisibilityRule sectionVisibilityRule;
  private final BottomSpacer dataSource;
  /**
   * These three fields are filled by AppInjector in the constructor and must not be used before
   * that call.
   */
  ItemKeyResolver itemKeyResolver;
  ShoppingListPresenter presenter;
  ImageLoader imageLoader;
  /**
   * May be null, in which case items with a product code show no product details.
   */
  private Map<String, Product> productsByCode;
  /**
   * Entries compared by section and row; a row of -1 is the header entry, set when every row of
   * that section is ticked.
   */
  private List<ShoppingListEditItem> selectedItems;
  private SelectionListener selectionListener;

  ShoppingListEditAdapter(BaseActivity context, SectionVisibilityRule sectionVisibilityRule, List<ShoppingListRow> shoppingListByCategory, Map<String, Product>
      newProductsByCode, List<ShoppingListEditItem> selectedItems, BottomSpacer dataSource) {
    super(shoppingListByCategory);
    // Injection has to come first because presenter is read right after it and again in
    // setProducts.
    AppInjector.getComponent().inject(this);
    this.context = context;
    this.sectionVisibilityRule = sectionVisibilityRule;
    presenter.attach(this);
    // A non-null list is kept by reference, so ticks made here also change the caller's list until
    // deleteSelected replaces it.
    if (selectedItems == null) {
      this.selectedItems = new ArrayList<>();
    } else {
      this.selectedItems = selectedItems;
    }
    this.dataSource = dataSource;
    setProducts(newProductsByCode);
  }

  /**
   * Moves tick states along with an item that moved from indexA to indexB in one section. Going
   * forward with indexA 1 and indexB 3, rows 2 and 3 pass their states to rows 1 and 2 and the old
   * state of row 1 goes to row 3. Going backward with indexA 3 and indexB 1, rows 1 and 2 pass
   * their states to rows 2 and 3 and the old state of row 3 goes to row 1.
   */
  private void selectRange(int section, int indexA, int indexB, boolean backward) {
    ShoppingListItem firstItem = (ShoppingListItem) ((ShoppingListRow) d.a.get(section)).c().get(indexA);
    boolean newSelection = isSelected(section, indexA);
    int correction;
    int firstIndex;
    int lastIndex;
    if (backward) {
      firstIndex = indexB;
      lastIndex = indexA - 1;
      correction = 1;
    } else {
      firstIndex = indexA + 1;
      lastIndex = indexB;
      correction = -1;
    }
    // The states are copied first because the loop below overwrites the very positions it would
    // otherwise read from.
    List<Boolean> originalSelection = new ArrayList<>();
    for (int i = firstIndex; i <= lastIndex; i++) {
      originalSelection.add(isSelected(section, i));
    }
    for (int i = firstIndex; i <= lastIndex; i++) {
      setItemSelected(section, i + correction, (ShoppingListItem) ((ShoppingListRow) d.a.get(section)).c().get(i), originalSelection.get(i - firstIndex));
    }
    // The moved item and its original tick state land at the target row last, after the shifted
    // rows have been written.
    setItemSelected(section, indexB, firstItem, newSelection);
    c();
  }

  /**
   * The checked argument is ignored; the stored state is toggled instead, and nothing happens
   * without a listener or when section is past the end of d.a.
   */
  private void onItemCheckedChanged(int section, int row, ShoppingListItem item, CompoundButton button, boolean checked) {
    if (selectionListener != null && section < d.a.size()) {
      setItemSelected(section, row, item, !isSelected(section, row));
      selectionListener.onSelectionChanged();
    }
  }

  /**
   * Adds or removes one entry, then keeps the header entry of that section in line. For example,
   * if s.d() is 3 and rows 0 and 1 are ticked, ticking row 2 makes the count 3, so the header
   * entry is added; unticking any row removes it again.
   */
  private void setItemSelected(int section, int row, ShoppingListItem item, boolean newSelection) {
    ShoppingListRow s = (ShoppingListRow) d.a.get(section);
    ShoppingListEditItem clickedItem = new ShoppingListEditItem(section, row, item);
    if (newSelection && !isSelected(section, row)) {
      selectedItems.add(clickedItem);
    } else if (!newSelection && isSelected(section, row)) {
      selectedItems.remove(clickedItem);
    } else {
      // Returning when the state is unchanged avoids duplicate entries and skips the header
      // recount and refresh.
      return;
    }
    // The header call passes row -1, so it does not recurse again.
    if (row >= 0) {
      int selected = 0;
      for (int j = 0; j < s.d(); j++) {
        if (isSelected(section, j)) {
          selected++;
        }
      }
      setItemSelected(section, -1, null, selected == s.d());
    }
    c();
  }

  /**
   * Applies checked to the header entry and then to every row, and only then notifies
   * selectionListener once for the whole section.
   */
  private void setSectionSelected(int section, com.d.a.b.a_2 parentGroup, CompoundButton button, boolean checked) {
    setItemSelected(section, -1, null, checked);
    for (int i = 0; i < parentGroup.d(); i++) {
      setItemSelected(section, i, (ShoppingListItem) ((ShoppingListRow) parentGroup).c().get(i), checked);
    }
    selectionListener.onSelectionChanged();
  }

  private void bindAsterisk(Product product, ShoppingListItemEditViewHolder itemViewHolder, boolean selected) {
    // hasAsterisk returns a Boolean, so null counts as no asterisk.
    if (product.hasAsterisk() != null && product.hasAsterisk()) {
      itemViewHolder.productAsterisk.setVisibility(View.VISIBLE);
      itemViewHolder.productAsterisk.setSelected(selected);
    } else {
      itemViewHolder.productAsterisk.setVisibility(View.GONE);
    }
  }

  private void bindItemDetails(ShoppingListItem item, ShoppingListItemEditViewHolder itemViewHolder) {
    Product product = null;

    // Items without a product code carry their own product; all others are looked up by code. If
    // no product is found, amount, prices, asterisk and separator are cleared.
    if (TextUtils.isEmpty(item.getProductCode())) {
      product = item.getProduct();
    } else if (productsByCode != null) {
      product = productsByCode.get(item.getProductCode());
    }

    if (product != null) {
      bindProductAmount(itemViewHolder, item, product);
      bindPrices(itemViewHolder, product, item.isDone());
      bindAsterisk(product, itemViewHolder, item.isDone());
      bindSeparator(itemViewHolder, product, item);
    } else {
      itemViewHolder.productAmount.setText("");
      itemViewHolder.txtPriceText.setText("");
      itemViewHolder.txtFormerPrice.setText("");
      itemViewHolder.txtPrice.setText("");
      itemViewHolder.txtBasePrice.setText("");
      itemViewHolder.productAsterisk.setVisibility(View.GONE);
      itemViewHolder.separatorAmount.setVisibility(View.GONE);
    }
  }

  private static void toggleCheck(ShoppingListItemEditViewHolder itemViewHolder, View v) {
    itemViewHolder.chkChecked.setChecked(!itemViewHolder.chkChecked.isChecked());
  }

  private void bindSeparator(ShoppingListItemEditViewHolder itemViewHolder, Product product, ShoppingListItem item) {
    // The separator stays hidden when the product has no amount or the item belongs to the market
    // named by the marketid_hungary string.
    if (TextUtils.isEmpty(product.getAmount()) || item.isMarket(context.getString(R.string.marketid_hungary))) {
      itemViewHolder.separatorAmount.setVisibility(View.GONE);
    } else {
      itemViewHolder.separatorAmount.setVisibility(View.VISIBLE);
      itemViewHolder.separatorAmount.setSelected(item.isDone());
    }
  }

  private void bindPrices(ShoppingListItemEditViewHolder itemViewHolder, Product product, boolean selected) {
    ActivityUtils.setText(itemViewHolder.txtPriceText, product.getPriceText(), selected);
    ActivityUtils.setText(itemViewHolder.txtFormerPrice, product.getFormerPrice(), selected, true);
    ActivityUtils.setText(itemViewHolder.txtPrice, product.getPrice(), selected);
    ActivityUtils.setText(itemViewHolder.txtBasePrice, product.getBasePrice(), selected);
  }

  private void bindRow(ShoppingListItemEditViewHolder itemViewHolder, ShoppingListItem item) {
    bindTitles(item, itemViewHolder);
    bindItemDetails(item, itemViewHolder);
    // Both branches set visibility because holders are reused and may still show the state of an
    // earlier row.
    if (!item.hasThumbnail()) {
      itemViewHolder.thumbnailContainer.setVisibility(View.GONE);

    } else {
      itemViewHolder.thumbnailContainer.setVisibility(View.VISIBLE);
      String imageUrl = null;
      if (item.getArticle() != null) {
        imageUrl = item.getArticle().getImageUrl();
      }
      // imageUrl stays null for items without an article, and the fallback drawable then covers
      // both the placeholder and the error image.
      imageLoader.load(
          context,
          itemViewHolder.thumbnail,
          new ImageLoader.ImageRequestBuilder(imageUrl)
              .transition(ImageLoader.ImageTransition.FADE_IN)
              .placeholder(R.drawable.ic_aldi_logo_fallback_missing_product_image)
              .error(R.drawable.ic_aldi_logo_fallback_missing_product_image)
              .scaleType(ImageView.ScaleType.CENTER_INSIDE));
    }
    // Ticked-off items show their section name above the title and a dimmed thumbnail. Custom
    // items use the custom section title, and all others use the article's category name.
    if (item.isDone()) {
      if (item.isCustom()) {
        itemViewHolder.txtGroupHeader.setText(context.getString(R.string.SHOPPINGLIST_SECTION_CUSTOM_TITLE));
      } else {
        itemViewHolder.txtGroupHeader.setText(item.getArticle().getCategoryName());
      }

      itemViewHolder.txtGroupHeader.setVisibility(View.VISIBLE);
      itemViewHolder.thumbnail.setAlpha(0.4f);
    } else {
      itemViewHolder.txtGroupHeader.setVisibility(View.GONE);
      itemViewHolder.thumbnail.setAlpha(1);
    }
  }

  private void bindProductAmount(ShoppingListItemEditViewHolder itemViewHolder, ShoppingListItem item, Product product) {
    // A null amount is shown as empty text rather than the string null.
    ActivityUtils.setText(itemViewHolder.productAmount, product.getAmount() == null ? "" : String.valueOf(product.getAmount()), item.isDone());
  }

  private void setProducts(Map<String, Product> newProductsByCode) {
    productsByCode = newProductsByCode;
    //noinspection unchecked
    presenter.updateGroups(d.a);
  }

  private void bindTitles(ShoppingListItem item, ShoppingListItemEditViewHolder vh) {
    ActivityUtils.setText(vh.txtTitle, item.getTitle(), item.isDone(), true);
    ActivityUtils.setText(vh.txtQuantity, String.valueOf(item.getQuantity()), item.isDone(), true);
  }

  private boolean isSelected(int adapterGroup, int adapterChild) {
    // The lookup key is built with a null item, so the match depends only on how
    // ShoppingListEditItem compares section and row.
    return selectedItems.contains(new ShoppingListEditItem(adapterGroup, adapterChild, null));
  }

  private int toFlatPosition(int group) {
    return d.a(com.d.a.b.c_2.a(2, group, -1, -1));
  }

  @Override
  public void a(RecyclerView.w holder) {
    // Unregisters holder.a from dataSource so a recycled view is not left registered under its old
    // position; the bind methods register it again.
    dataSource.unregister(holder.a);
    super.a(holder);
  }

  public void a(ShoppingListEditHeaderViewHolder holder, int flatPosition, com.d.a.b.a_2 itemWithChildren) {
    int adapterGroup = d.a(flatPosition).a;
    holder.title.setText(itemWithChildren.a());
    if (a(itemWithChildren)) {
      holder.A();
    } else if (!a(itemWithChildren)) {
      holder.B();
    }
    // The listener is removed before setChecked so that restoring the stored state does not fire
    // setSectionSelected and change the selection.
    holder.groupCheckBox.setOnCheckedChangeListener(null);
    holder.groupCheckBox.setChecked(isSelected(adapterGroup, -1));
    holder.groupCheckBox.setOnCheckedChangeListener((button, checked) -> setSectionSelected(adapterGroup, itemWithChildren, button, checked));

    // Child index -1 asks the resolver for the header's own static position.
    int staticPosition = itemKeyResolver.resolve(d, adapterGroup, -1);
    dataSource.register(staticPosition, holder.a, true);
  }

  public void a(ShoppingListItemEditViewHolder holder, int flatPosition, com.d.a.b.a_2 parentGroup, int adapterChild) {
    // The group index comes from the position of parentGroup in d.a, which also serves as the
    // section key for ticks.
    int adapterGroup = d.a.indexOf(parentGroup);
    ShoppingListItem item = (ShoppingListItem) parentGroup.c().get(adapterChild);
    bindRow(holder, item);
    holder.chkChecked.setOnCheckedChangeListener(null);
    holder.chkChecked.setChecked(isSelected(adapterGroup, adapterChild));
    holder.chkChecked.setOnCheckedChangeListener((button, checked) -> onItemCheckedChanged(adapterGroup, adapterChild, item, button, checked));
    // A tap anywhere on the row flips the checkbox, and that runs the listener set above, so taps
    // and checkbox touches share one path.
    holder.a.setOnClickListener(v -> toggleCheck(holder, v));
    int staticPosition = itemKeyResolver.resolve(d, adapterGroup, adapterChild);
    dataSource.register(staticPosition, holder.a, true);
  }

  public void setSelectionListener(SelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  @Override
  public void onListUpdated(List<? extends com.d.a.b.a_2> groups) {
  }

  public ShoppingListItemEditViewHolder createItemViewHolder(ViewGroup parent, int childType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ShoppingListItemEditViewHolder(inflater.inflate(R.layout.shopping_list_edit_item, parent, false));
  }

  /**
   * Only moves within one section are accepted, and a target row below 0 is refused. Moving from
   * row 1 to row 3 calls selectRange forward, and moving from row 3 to row 1 calls it backward, so
   * ticks follow the item before the presenter reorders the data.
   */
  void moveItem(int fromFlat, int toFlat) {
    int groupFrom = d.a(fromFlat).a;
    int groupTo = d.a(toFlat).a;
    int fromIndex = d.a(fromFlat).b;
    int toIndex = d.a(toFlat).b;
    if (groupFrom != groupTo) return;
    if (toIndex < 0) return;
    ShoppingListRow s = (ShoppingListRow) d.a.get(groupFrom);
    selectRange(groupFrom, fromIndex, toIndex, fromIndex > toIndex);
    presenter.moveItem(s, fromIndex, toIndex);
  }

  @Override
  public ShoppingListEditHeaderViewHolder d(ViewGroup parent, int viewType) {
    return createHeaderViewHolder(parent, viewType);
  }

  @Override
  public void onItemsChanged() {
    c();
  }

  @Override
  public ShoppingListItemEditViewHolder e(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void release() {
    presenter.detach();
  }

  public ShoppingListEditHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ShoppingListEditHeaderViewHolder(inflater.inflate(R.layout.shopping_list_edit_header_item, parent, false));
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onItemsRefreshed() {
    c();
  }

  /**
   * Header entries with row -1 are left out, so only ticked items are counted.
   */
  int countSelected() {
    int selectedCount = 0;
    for (ShoppingListEditItem selectedItem : selectedItems) {
      if (selectedItem.getChildPosition() >= 0) selectedCount++;
    }
    return selectedCount;
  }

  void deleteSelected() {
    for (ShoppingListEditItem selectedItem : selectedItems) {
      if (selectedItem.getChildPosition() >= 0) {
        // The removal goes through itemKeyResolver against d.a and productsByCode, while
        // selectedItems itself is not changed during the loop.
        itemKeyResolver.removeItem(d.a, selectedItem.getItem(), productsByCode);
      }
    }
    // A new list replaces the old one instead of clearing it, so a list passed to the constructor
    // keeps its entries.
    selectedItems = new ArrayList<>();
    context.trackAction(context.getString(R.string.tracking_action_delete_selected));
    updateSectionCollapse();
    c();
  }

  List<ShoppingListEditItem> getSelectedItems() {
    return selectedItems;
  }

  List<ShoppingListEditItem> getSelectedItemsWithPosition() {
    List<ShoppingListEditItem> result = new ArrayList<>();
    for (ShoppingListEditItem selectedItem : getSelectedItems()) {
      if (selectedItem.getChildPosition() >= 0) result.add(selectedItem);
    }
    return result;
  }

  boolean hasSelection() {
    return !selectedItems.isEmpty();
  }

  boolean isEmpty2() {
    return d.a.isEmpty();
  }

  /**
   * If every section header is ticked, everything is unticked; otherwise everything is ticked.
   * With an empty d.a, the check finds all headers ticked, so it tracks select none and changes
   * nothing.
   */
  void toggleSelectAll() {
    boolean scanAll = true;
    for (int j = 0; j < d.a.size(); j++) {
      if (!isSelected(j, -1)) {
        scanAll = false;
        break;
      }
    }
    if (!scanAll) {
      context.trackAction(context.getString(R.string.tracking_action_select_all));
    } else {
      context.trackAction(context.getString(R.string.tracking_action_select_none));
    }
    for (int i = 0; i < d.a.size(); i++) {
      setItemSelected(i, -1, null, !scanAll);
      for (int j = 0; j < d.a.get(i).d(); j++) {
        setItemSelected(i, j, (ShoppingListItem) ((ShoppingListRow) d.a.get(i)).c().get(j), !scanAll);
      }
    }
    c();
  }

  /**
   * Brings each section's expansion in line with sectionVisibilityRule, calling f only where the
   * wanted state differs from a(groupedList).
   */
  void updateSectionCollapse() {
    for (com.d.a.b.a_2 group : d.a) {
      ShoppingListRow groupedList = (ShoppingListRow) group;
      // The done section starts collapsed by default, and every other section starts expanded.
      boolean useDefaultExpanded = !groupedList.a().equals(context.getString(R.string.SHOPPINGLIST_SECTION_DONE_TITLE));
      boolean targetExpanded = sectionVisibilityRule.isExpanded(groupedList.a(), useDefaultExpanded);
      boolean currentExpanded = a(groupedList);
      // Sections without rows are skipped.
      if (targetExpanded != currentExpanded && !groupedList.c().isEmpty()) {
        int groupFlatPosition = toFlatPosition(d.a.indexOf(groupedList));
        f(groupFlatPosition);
      }
    }
  }

  /**
   * Decides whether a section with the given header text should be expanded, given the default
   * passed in as current.
   */
  interface SectionVisibilityRule {
    boolean isExpanded(String header, boolean current);
  }

  /**
   * Called after a user tick change on a row or a section.
   */
  interface SelectionListener {
    void onSelectionChanged();
  }

  /**
   * Fields are filled by ButterKnife.bind in the constructor and cleared by the matching unbind.
   */
  static class ShoppingListItemEditViewHolder extends com.d.a.c.a_2 {
    @BindView(R.id.img_item_checked) AppCompatCheckBox chkChecked;
    @BindView(R.id.product_amount) TextView productAmount;
    @BindView(R.id.product_asterisk) TextView productAsterisk;
    @BindView(R.id.separator_amount) View separatorAmount;
    @BindView(R.id.thumbnail) ImageView thumbnail;
    @BindView(R.id.thumbnail_container) View thumbnailContainer;
    @BindView(R.id.base_price) TextView txtBasePrice;
    @BindView(R.id.old_price) TextView txtFormerPrice;
    @BindView(R.id.txt_group_header) TextView txtGroupHeader;
    @BindView(R.id.product_price) TextView txtPrice;
    @BindView(R.id.product_price_text) TextView txtPriceText;
    @BindView(R.id.txt_quantity) TextView txtQuantity;
    @BindView(R.id.txt_title) TextView txtTitle;

    ShoppingListItemEditViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class ShoppingListEditHeaderViewHolder extends com.d.a.c.b_2 {
    @BindView(R.id.section_arrow_collapsed) ImageView arrowCollapsed;
    @BindView(R.id.section_arrow_expanded) ImageView arrowExpanded;
    @BindView(R.id.img_group_checked) AppCompatCheckBox groupCheckBox;
    @BindView(R.id.txt_section_header) TextView title;

    ShoppingListEditHeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void A() {
      arrowExpanded.setVisibility(View.VISIBLE);
      arrowCollapsed.setVisibility(View.GONE);
    }

    @Override
    public void B() {
      arrowExpanded.setVisibility(View.GONE);
      arrowCollapsed.setVisibility(View.VISIBLE);
    }
  }
}
