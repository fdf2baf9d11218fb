/*
 * Supplies a DiffUtil.ItemCallback for lists of any element type, where the integer kind given at
 * construction picks one model type and one pair of comparison rules that both methods use.
 * DiffUtil first asks areItemsTheSame to match an old entry to a new one, and asks
 * areContentsTheSame only about matched pairs. Together, each kind's two branches decide whether a
 * row is kept, rebound, or removed and inserted. Every branch casts both items to the type its
 * kind expects, so a list whose elements are not that type throws ClassCastException. Kinds 0 to
 * 28 have their own branches, and every other value, including negatives, falls to the
 * ProductPromoItemUiModel branch.
 */
package app.product.variant

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.imageeditor.model.ImageEditorUiModel
import com.midarix.blibli.mta.lib.dls.widget.gdnonboarding.model.GdnOnboardingPaginationIndicatorUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.product.list.model.ProductTagInfoUiModel
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import com.midarix.blibli.mta.product.model.ProductScoreCriteriaUiModel
import com.midarix.blibli.mta.product.model.VariantWarningUiModel
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.midarix.blibli.mta.settlement.model.AdjustmentListItemUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductWholesaleConfigUiModel
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountListItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import app.pagination.PaginationModel
import androidx.recyclerview.widget.DiffUtil

// kind selects which item type and which comparison rules this callback applies.
class MultiTypeDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Each branch returns from inside the when. The cast on the first operand smart-casts oldItem
     * and newItem, so the later field reads in the same && chain compile without repeating the
     * cast.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (kind) {
            // Kind 0 checks kind 1's fields plus cncEnabled, priceNeedRevision,
            // priceUpdateCriteria, priceEditEnabled and delivery. The && chain stops at the first
            // differing field, so two entries with different cncEnabled values are not matched and
            // no further fields are read.
            0 -> return (oldItem as ProductItemPickupPoint).cncEnabled == (newItem as ProductItemPickupPoint).cncEnabled && oldItem.wholesalePriceActivated == newItem.wholesalePriceActivated && oldItem.buyable == newItem.buyable && oldItem.synchronizeStock == newItem.synchronizeStock && oldItem.minimumStock == newItem.minimumStock && oldItem.normalPrice == newItem.normalPrice && oldItem.sellingPrice == newItem.sellingPrice && oldItem.discount == newItem.discount && oldItem.productItemName == newItem.productItemName && oldItem.shouldMarkAsNew == newItem.shouldMarkAsNew && oldItem.isNewL5 == newItem.isNewL5 && oldItem.priceNeedRevision == newItem.priceNeedRevision && oldItem.priceUpdateCriteria == newItem.priceUpdateCriteria && oldItem.priceEditEnabled == newItem.priceEditEnabled && oldItem.delivery == newItem.delivery
            // Kind 1 leaves out cncEnabled, the three price revision fields and delivery. Two
            // entries that differ only in delivery therefore still count as the same item here,
            // and areContentsTheSame then decides whether to rebind.
            1 -> return (oldItem as ProductItemPickupPoint).wholesalePriceActivated == (newItem as ProductItemPickupPoint).wholesalePriceActivated && oldItem.buyable == newItem.buyable && oldItem.synchronizeStock == newItem.synchronizeStock && oldItem.minimumStock == newItem.minimumStock && oldItem.normalPrice == newItem.normalPrice && oldItem.sellingPrice == newItem.sellingPrice && oldItem.discount == newItem.discount && oldItem.productItemName == newItem.productItemName && oldItem.shouldMarkAsNew == newItem.shouldMarkAsNew && oldItem.isNewL5 == newItem.isNewL5
            // Kinds 2, 3, 6, 7, 9 to 11, 13, 15, 18 to 26, 28 and the fallback branch match items
            // with the model's own equals, whatever fields that covers.
            2 -> return (oldItem as ProductItemPickupPoint) == (newItem as ProductItemPickupPoint)
            3 -> return (oldItem as ProductAttributeUiModel) == (newItem as ProductAttributeUiModel)
            // Kinds 4 and 5 both read ProductImageUiModel. Kind 4 matches on selected, mainImage
            // and imageUri, while kind 5 uses showPlaceholder in place of selected, so the same
            // image list diffs differently depending on the kind chosen.
            4 -> return (oldItem as ProductImageUiModel).selected == (newItem as ProductImageUiModel).selected && oldItem.mainImage == newItem.mainImage && oldItem.imageUri == newItem.imageUri
            5 -> return (oldItem as ProductImageUiModel).showPlaceholder == (newItem as ProductImageUiModel).showPlaceholder && oldItem.imageUri == newItem.imageUri && oldItem.mainImage == newItem.mainImage
            6 -> return (oldItem as AttributeValueUiModel) == (newItem as AttributeValueUiModel)
            7 -> return (oldItem as ProductScoreCriteriaUiModel) == (newItem as ProductScoreCriteriaUiModel)
            // Kind 8 needs an equal logisticProductCode and equal selected and defaultSelected
            // flags. Toggling selected on one logistic option therefore leaves its old and new
            // entries unmatched.
            8 -> return (oldItem as LogisticUiModel).logisticProductCode == (newItem as LogisticUiModel).logisticProductCode && oldItem.selected == newItem.selected && newItem.defaultSelected == oldItem.defaultSelected
            9 -> return (oldItem as ProductAttributeUiModel) == (newItem as ProductAttributeUiModel)
            10 -> return (oldItem as FamilyColorUiModel) == (newItem as FamilyColorUiModel)
            11 -> return (oldItem as DefiningAttributeOptionUiModel) == (newItem as DefiningAttributeOptionUiModel)
            // Kind 12 matches on the family name and color attributes, and areContentsTheSame then
            // uses the whole model's equals.
            12 -> return (oldItem as ColorGroupUiModel).colorGroupFamilyName == (newItem as ColorGroupUiModel).colorGroupFamilyName && oldItem.colorAttributes == newItem.colorAttributes
            13 -> return (oldItem as VariantWarningUiModel) == (newItem as VariantWarningUiModel)
            // Kind 14 matches on minQuantity and minWholesaleDiscountList, and full equality is
            // left to areContentsTheSame.
            14 -> return (oldItem as ProductWholesaleConfigUiModel).minQuantity == (newItem as ProductWholesaleConfigUiModel).minQuantity && oldItem.minWholesaleDiscountList == newItem.minWholesaleDiscountList
            15 -> return (oldItem as FilterCategoryUiModel) == (newItem as FilterCategoryUiModel)
            16 -> return (oldItem as AdjustmentListItemUiModel).adjustmentName == (newItem as AdjustmentListItemUiModel).adjustmentName && oldItem.adjustmentAmount == newItem.adjustmentAmount
            // This is true when item matches; a change in currentItem is left to the content
            // check.
            17 -> return (oldItem as GdnOnboardingPaginationIndicatorUiModel).item == (newItem as GdnOnboardingPaginationIndicatorUiModel).item
            18 -> return (oldItem as PaginationModel) == (newItem as PaginationModel)
            19 -> return (oldItem as MoreMenuItem) == (newItem as MoreMenuItem)
            20 -> return (oldItem as MoreMenuItem) == (newItem as MoreMenuItem)
            21 -> return (oldItem as ImageEditorUiModel) == (newItem as ImageEditorUiModel)
            22 -> return (oldItem as PickupPointDropdownUiModel) == (newItem as PickupPointDropdownUiModel)
            23 -> return (oldItem as ProductTagInfoUiModel) == (newItem as ProductTagInfoUiModel)
            24 -> return (oldItem as ProductSortUiModel) == (newItem as ProductSortUiModel)
            // Kinds 25 and 26 compare plain strings with the same rule in both methods. A changed
            // string is never matched to its old entry, so DiffUtil reports it as a removal plus
            // an insertion.
            25 -> return (oldItem as String) == (newItem as String)
            26 -> return (oldItem as String) == (newItem as String)
            // Kind 27 needs quota, sold, name and id all to be equal. Any change in sold count
            // alone, for example from 4 to 5, makes the entries unmatched.
            27 -> return (newItem as DiscountListItemUiModel).quota == (oldItem as DiscountListItemUiModel).quota && newItem.sold == oldItem.sold && newItem.name == oldItem.name && newItem.id == oldItem.id
            28 -> return (oldItem as ProductPromoUiModel) == (newItem as ProductPromoUiModel)
            else -> return (newItem as ProductPromoItemUiModel) == (oldItem as ProductPromoItemUiModel)
        }
    }

    /**
     * This method is reached only for pairs that areItemsTheSame matched. A false result makes
     * DiffUtil report that position as changed, so the adapter rebinds it.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (kind) {
            // Kinds 0 and 1 use full equality here, so a difference in any field covered by equals
            // triggers a rebind, even if areItemsTheSame did not check that field.
            0 -> return (oldItem as ProductItemPickupPoint) == (newItem as ProductItemPickupPoint)
            1 -> return (oldItem as ProductItemPickupPoint) == (newItem as ProductItemPickupPoint)
            // Kind 2 compares kind 1's field set plus priceNeedRevision, priceUpdateCriteria and
            // priceEditEnabled, and leaves out cncEnabled and delivery.
            2 -> return (oldItem as ProductItemPickupPoint).wholesalePriceActivated == (newItem as ProductItemPickupPoint).wholesalePriceActivated && oldItem.buyable == newItem.buyable && oldItem.synchronizeStock == newItem.synchronizeStock && oldItem.minimumStock == newItem.minimumStock && oldItem.normalPrice == newItem.normalPrice && oldItem.sellingPrice == newItem.sellingPrice && oldItem.discount == newItem.discount && oldItem.productItemName == newItem.productItemName && oldItem.shouldMarkAsNew == newItem.shouldMarkAsNew && oldItem.isNewL5 == newItem.isNewL5 && oldItem.priceNeedRevision == newItem.priceNeedRevision && oldItem.priceUpdateCriteria == newItem.priceUpdateCriteria && oldItem.priceEditEnabled == newItem.priceEditEnabled
            // Kind 3 compares attributeId, attributeName, attributeNameEn and attributeCode. Edits
            // to other fields of a matched attribute do not rebind its row.
            3 -> return (oldItem as ProductAttributeUiModel).attributeId == (newItem as ProductAttributeUiModel).attributeId && oldItem.attributeName == newItem.attributeName && oldItem.attributeNameEn == newItem.attributeNameEn && oldItem.attributeCode == newItem.attributeCode
            // Take two kind 4 images with equal selected, mainImage and imageUri but ids 1 and 2.
            // They are matched in areItemsTheSame, fail this check, and are reported as changed.
            4 -> return (oldItem as ProductImageUiModel).id == (newItem as ProductImageUiModel).id
            5 -> return (oldItem as ProductImageUiModel).id == (newItem as ProductImageUiModel).id
            6 -> return (oldItem as AttributeValueUiModel).attributeCode == (newItem as AttributeValueUiModel).attributeCode
            7 -> return (oldItem as ProductScoreCriteriaUiModel).criteria == (newItem as ProductScoreCriteriaUiModel).criteria
            8 -> return (oldItem as LogisticUiModel).logisticProductCode == (newItem as LogisticUiModel).logisticProductCode
            // Kind 9 looks only at the first attribute value. Two empty attributeValues lists both
            // give null and match, and lists that differ only after their first element also
            // match.
            9 -> return (oldItem as ProductAttributeUiModel).valid == (newItem as ProductAttributeUiModel).valid && oldItem.attributeCode == newItem.attributeCode && oldItem.attributeValues.firstOrNull()?.value == newItem.attributeValues.firstOrNull()?.value
            10 -> return (oldItem as FamilyColorUiModel).familyColorCode == (newItem as FamilyColorUiModel).familyColorCode
            11 -> return (oldItem as DefiningAttributeOptionUiModel).attributeCode == (newItem as DefiningAttributeOptionUiModel).attributeCode && oldItem.value == newItem.value
            12 -> return (oldItem as ColorGroupUiModel) == (newItem as ColorGroupUiModel)
            13 -> return (oldItem as VariantWarningUiModel).code == (newItem as VariantWarningUiModel).code && oldItem.name == newItem.name
            14 -> return (oldItem as ProductWholesaleConfigUiModel) == (newItem as ProductWholesaleConfigUiModel)
            15 -> return (oldItem as FilterCategoryUiModel).id == (newItem as FilterCategoryUiModel).id
            16 -> return (oldItem as AdjustmentListItemUiModel).adjustmentName == (newItem as AdjustmentListItemUiModel).adjustmentName
            17 -> return (oldItem as GdnOnboardingPaginationIndicatorUiModel) == (newItem as GdnOnboardingPaginationIndicatorUiModel)
            // Kind 18 compares only pageNumber, so two entries for page 3 that differ in other
            // fields count as unchanged and are not rebound.
            18 -> return (oldItem as PaginationModel).pageNumber == (newItem as PaginationModel).pageNumber
            // Kinds 19 and 20 both match items by equals but differ here: kind 19 compares only
            // id, while kind 20 compares the whole item.
            19 -> return (oldItem as MoreMenuItem).id == (newItem as MoreMenuItem).id
            20 -> return (oldItem as MoreMenuItem) == (newItem as MoreMenuItem)
            // Kind 21 rebinds a matched entry only when its editedImage differs.
            21 -> return (oldItem as ImageEditorUiModel).editedImage == (newItem as ImageEditorUiModel).editedImage
            22 -> return (oldItem as PickupPointDropdownUiModel) == (newItem as PickupPointDropdownUiModel)
            23 -> return (oldItem as ProductTagInfoUiModel).tag == (newItem as ProductTagInfoUiModel).tag
            // Kind 24 needs both the sort field and the order to match. The same field with a
            // reversed order counts as changed.
            24 -> return (oldItem as ProductSortUiModel).field == (newItem as ProductSortUiModel).field && oldItem.order == newItem.order
            25 -> return (oldItem as String) == (newItem as String)
            26 -> return (oldItem as String) == (newItem as String)
            27 -> return (newItem as DiscountListItemUiModel).id == (oldItem as DiscountListItemUiModel).id
            // The fallback compares itemSku, itemPickupPointId, markForDelete, the result of
            // isValid() and promoType. It calls isValid() on both items each time it runs, after
            // the earlier fields in the chain are equal.
            28 -> return (oldItem as ProductPromoUiModel).productSku == (newItem as ProductPromoUiModel).productSku
            else -> return (newItem as ProductPromoItemUiModel).itemSku == (oldItem as ProductPromoItemUiModel).itemSku && newItem.itemPickupPointId == oldItem.itemPickupPointId && newItem.markForDelete == oldItem.markForDelete && newItem.isValid() == oldItem.isValid() && newItem.promoType == oldItem.promoType
        }
    }
}
