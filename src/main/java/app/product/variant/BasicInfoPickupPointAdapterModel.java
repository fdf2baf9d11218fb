/*
 * Holds ten public, mutable boolean flags that control how a pickup point row is shown. It gives
 * them value semantics: two instances are equal exactly when every flag matches, and the hash
 * folds in all ten flags in a fixed order. toString prints each flag as name=value. Because the
 * fields stay writable, an instance changed after it was put in a hash-based collection may no
 * longer be found there.
 */
package app.product.variant;

import app.text.StringUtils;
import app.ui.compose5.HashCombiner;

/**
 * Pickup point display flags; equals, hashCode and toString cover all ten, so change all three
 * together when adding a flag.
 */
public final class BasicInfoPickupPointAdapterModel {
   public boolean isCurrentStoreCnc;
   public boolean cncInL3Enabled;
   public boolean isShippingEnabled;
   public boolean isEditFlow;
   public boolean isFbbFeatureOn;
   public boolean isMerchantTdOrTc;
   public boolean isShippingValid;
   public boolean isShippingSelectedBopis;
   /** Warehouse stock can be shown (the variant model's canUseWarehouseStock). */
   public boolean warehouseStockEnabled;
   /** FBB as the seller had it before the FBB feature flag; nothing sets it yet, so only the flag counts. */
   public boolean legacyFbbEnabled;

   /**
    * Compares the flags one at a time in declaration order and returns false at the first
    * mismatch. The class is final, so the instanceof check is enough and no subclass can make
    * equality asymmetric.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BasicInfoPickupPointAdapterModel)) {
         return false;
      } else {
         BasicInfoPickupPointAdapterModel model = (BasicInfoPickupPointAdapterModel)other;
         boolean isCurrentStoreCnc1 = model.isCurrentStoreCnc;
         if (this.isCurrentStoreCnc != isCurrentStoreCnc1) {
            return false;
         } else if (this.cncInL3Enabled != model.cncInL3Enabled) {
            return false;
         } else if (this.isShippingEnabled != model.isShippingEnabled) {
            return false;
         } else if (this.isEditFlow != model.isEditFlow) {
            return false;
         } else if (this.isFbbFeatureOn != model.isFbbFeatureOn) {
            return false;
         } else if (this.isMerchantTdOrTc != model.isMerchantTdOrTc) {
            return false;
         } else if (this.isShippingValid != model.isShippingValid) {
            return false;
         } else if (this.isShippingSelectedBopis != model.isShippingSelectedBopis) {
            return false;
         } else if (this.warehouseStockEnabled != model.warehouseStockEnabled) {
            return false;
         } else {
            return this.legacyFbbEnabled == model.legacyFbbEnabled;
         }
      }
   }

   /**
    * Builds a 31-based combination of all ten flags. The first flag's Boolean.hashCode (1231 for
    * true, 1237 for false) times 31 seeds the value, so an all-false start is 1237 * 31 = 38347.
    * Each middle flag is then mixed in through HashCombiner with multiplier 31.
    */
   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.isCurrentStoreCnc) * 31;
      hash = HashCombiner.hashBooleanMix(hash, 31, this.cncInL3Enabled);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.isShippingEnabled);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.isEditFlow);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.isFbbFeatureOn);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.isMerchantTdOrTc);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.isShippingValid);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.isShippingSelectedBopis);
      hash = HashCombiner.hashBooleanMix(hash, 31, this.warehouseStockEnabled);
      // The last flag's hash is added, not mixed, so no trailing multiplication by 31 follows it.
      return Boolean.hashCode(this.legacyFbbEnabled) + hash;
   }

   /**
    * Produces text such as BasicInfoPickupPointAdapterModel(isCurrentStoreCnc=false, ...,
    * legacyFbbEnabled=true). StringUtils.finishBuilder appends the last value and the closing
    * parenthesis.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BasicInfoPickupPointAdapterModel(isCurrentStoreCnc=");
      builder.append(this.isCurrentStoreCnc);
      builder.append(", cncInL3Enabled=");
      builder.append(this.cncInL3Enabled);
      builder.append(", isShippingEnabled=");
      builder.append(this.isShippingEnabled);
      builder.append(", isEditFlow=");
      builder.append(this.isEditFlow);
      builder.append(", isFbbFeatureOn=");
      builder.append(this.isFbbFeatureOn);
      builder.append(", isMerchantTdOrTc=");
      builder.append(this.isMerchantTdOrTc);
      builder.append(", isShippingValid=");
      builder.append(this.isShippingValid);
      builder.append(", isShippingSelectedBopis=");
      builder.append(this.isShippingSelectedBopis);
      builder.append(", warehouseStockEnabled=");
      builder.append(this.warehouseStockEnabled);
      builder.append(", legacyFbbEnabled=");
      return StringUtils.finishBuilder(builder, this.legacyFbbEnabled, ')');
   }
}
