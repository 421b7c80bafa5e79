/*
 * Concrete country-row binding that turns the selection flag, the country and the click listener
 * into view state. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed; bit 0x8 means refresh everything. Clicks on the row container go
 * through one callback object back to _internalCallbackOnClick, which reads the current country
 * and listener at click time. Every read and write of mDirtyFlags is inside a synchronized block,
 * so no setter's bit is lost to a concurrent bind.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivo.auth.BR;
import com.melrivo.auth.R;

public class CoutryListItemBindingImpl extends CoutryListItemBinding implements com.melrivo.auth.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the card around the flag gets an id-based slot, index 6. The remaining slots, 0 to 5,
    // are filled from the layout's binding tags, which makes seven entries in all.
    sViewsWithIds.put(R.id.imageContainer, 6);
  }
  // views
  @NonNull

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull

  private final com.google.android.material.card.MaterialCardView rootCard;

  // variables
  @Nullable
  private final android.view.View.OnClickListener clickCallback;
  // dirty flag
  private long mDirtyFlags = -1L;

  public CoutryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CoutryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order fixes which view lands in each field: 6 is the card, 3 the flag, 2 the check
    // mark, 5 the dial-code text and 4 the name text. Swapping two indices of the same type would
    // still compile but bind the wrong widget.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Tags on the bound views are cleared after lookup; the root instead receives this binding's
    // tag through setRootTag.
    this.imageCountryFlag.setTag(null);
    this.imageFilledCheck.setTag(null);
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.textCountryCode.setTag(null);
    this.textCountryName.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new com.melrivo.auth.generated.callback.OnClickListener(this, 1);
    // Forces a first full bind, so every view reflects the initial null values before any setter
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already matches every mask in
        // executeBindings, so the other bits add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches by BR id to the typed setter. The cast throws ClassCastException on a value of the
   * wrong type, and an unknown id returns false without touching any state.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isSelected == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (BR.country == variableId) {
      setCountry((com.melrivo.auth.data.network.model.Country) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.melrivo.auth.prensentation.country.CountryClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
        // Bit 0x1 marks a change to the selection flag.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }
  public void setCountry(@Nullable com.melrivo.auth.data.network.model.Country Country) {
    this.mCountry = Country;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.country);
    super.requestRebind();
  }
  public void setClickListener(@Nullable com.melrivo.auth.prensentation.country.CountryClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x4 has no branch in executeBindings. The listener is read only when a click
        // happens, so changing it needs no view update, although a rebind is still requested.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under one lock. A setter that runs during this method
    // therefore leaves its bit for the next pass instead of having it wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals so that every view update in this pass uses one consistent
    // value.
    java.lang.Boolean isSelected = mIsSelected;
    com.melrivo.auth.data.network.model.Country country = mCountry;
    com.melrivo.auth.prensentation.country.CountryClickListener clickListener = mClickListener;
    int rootLayoutBackgroundColor = 0;
    java.lang.String countryName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
    java.lang.String countryDialCode = null;
    java.lang.String countryCode = null;

    // Mask 0x9 covers the selection bit 0x1 and the full-refresh bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {

        // safeUnbox maps null to false, so an unset selection renders as unselected. For example,
        // true gives the greyscale_100 background, while null or false gives just_white.
        androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        if ((dirtyFlags & 0x9L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidxDatabindingViewDataBindingSafeUnboxIsSelected ? @color/greyscale_100 : @color/just_white
        rootLayoutBackgroundColor = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? getColorFromResource(rootLayout, com.melrivo.uibom.R.color.greyscale_100) : getColorFromResource(rootLayout, com.melrivo.uibom.R.color.just_white);
    }
    // Mask 0xa covers the country bit 0x2 and the full-refresh bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null country the three strings stay null and are still passed to the adapters
        // below, so the flag and both texts are set from null values.
        if (country != null) {
            // read country.name
            countryName = country.getName();
            // read country.dialCode
            countryDialCode = country.getDialCode();
            // read country.code
            countryCode = country.getCode();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The flag image is driven by the country code, the code text by the dial code and the
        // name text by the name.
        com.melrivo.auth.common.util.BindingAdapterKt.setFlag(this.imageCountryFlag, countryCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryCode, countryDialCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryName, countryName);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.melrivo.auth.common.util.BindingAdapterKt.setImage(this.imageFilledCheck, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        // The chosen colour int is wrapped as a drawable before it is set as the container's
        // background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
    }
    // The click listener is attached only on a full refresh, which the constructor triggers. Later
    // setClickListener calls keep the same callback, which resolves the new listener at click
    // time.
    if ((dirtyFlags & 0x8L) != 0) {

        this.rootLayout.setOnClickListener(this.clickCallback);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickedOn
    com.melrivo.auth.data.network.model.Country clickedOn = mCountry;
    // clickListener
    com.melrivo.auth.prensentation.country.CountryClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // The listener is looked up when the click arrives; with none set, the click is ignored. The
    // country passed on may be null, and sourceId is not consulted.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

        clickListener.onClick(clickedOn);
    }
  }
}
