/*
 * Reads semantics properties of a tree node to decide how it is presented to accessibility
 * services: whether it is hidden, whether it has a role or checked state, what status text it
 * carries and what its first text is. shouldHideItem combines the others: it consults the content
 * descriptions, getFirstCard, getStatusText, needsAttention and hasOnlyCollapsedAncestors, and
 * that last check walks the layout parent chain. getStatusText builds its string from Android
 * string resources in a fixed order of role, checked state, progress and text. Each later step
 * only fills a status that is still null, except the text step, which replaces it.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public abstract class FeatureUtils {
   /**
    * Uses the merged configuration, so an invisible marker set on a merged descendant also counts;
    * true means the marker is absent.
    */
   public static final boolean isFlagAbsent(SemanticsTreeNode treeNode) {
      SemanticsConfig mergedConfig = treeNode.getMergedConfig();
      SemanticsPropertyKey invisibleKey = SemanticsActionsKt.invisible;
      return !mergedConfig.props.contains(invisibleKey);
   }

   /**
    * True when the node has a checked value and is not a collection item of type 4; otherwise true
    * exactly when a role is set. Only the node's own config is read, not the merged one.
    */
   public static final boolean needsAttention(SemanticsTreeNode treeNode) {
      SemanticsConfig config = treeNode.config;
      SemanticsPropertyKey roleKey = SemanticsActionsKt.role;
      Role role = (Role) config.props.get(roleKey);
      PropertyMap props = treeNode.config.props;
      ItemSpec itemSpec = (ItemSpec) props.get(SemanticsActionsKt.collectionItemInfo);
      boolean hasRole = role != null;
      Boolean checked = (Boolean) props.get(SemanticsActionsKt.checked);
      if (checked != null && (itemSpec == null || itemSpec.type != 4)) {
         return true;
      }

      return hasRole;
   }

   public static final String getStatusText(SemanticsTreeNode treeNode, Resources resources) {
      SemanticsConfig config = treeNode.config;
      Object status = config.props.get(SemanticsActionsKt.stateDescription);
      String emptyTextStatus = null;
      PropertyMap props = config.props;
      Role role = (Role) props.get(SemanticsActionsKt.role);
      ItemSpec itemSpec = (ItemSpec) props.get(SemanticsActionsKt.collectionItemInfo);
      // Role ordinals 0 and 1 only get a default status inside a collection item of type 2, and
      // ordinal 2 gets one whenever no state description exists. Any other ordinal goes to
      // unexpectedBranch, and if that returns, the method yields null.
      if (role != null) {
         switch (role.ordinal()) {
            case 0:
               if (itemSpec != null && itemSpec.type == 2 && status == null) {
                  status = resources.getString(2131558618);
               }
               break;
            case 1:
               if (itemSpec != null && itemSpec.type == 2 && status == null) {
                  status = resources.getString(2131558617);
               }
               break;
            case 2:
               if (status == null) {
                  status = resources.getString(2131558482);
               }
               break;
            default:
               BranchErrors.unexpectedBranch();
               return null;
         }
      }

      Boolean checked = (Boolean) props.get(SemanticsActionsKt.checked);
      if (checked != null) {
         boolean isChecked = checked;
         // An explicit state description or a role status wins; the checked or unchecked string is
         // only a fallback, and it is skipped for collection items of type 4.
         if ((itemSpec == null || itemSpec.type != 4) && status == null) {
            if (isChecked) {
               status = resources.getString(2131558614);
            } else {
               status = resources.getString(2131558609);
            }
         }
      }

      ProgressInfo progress = (ProgressInfo) props.get(SemanticsActionsKt.progressState);
      if (progress != null) {
         if (progress != ProgressInfo.INDETERMINATE) {
            if (status == null) {
               // The fraction is clamped to 0..1; e.g. a range of 0 to 200 with current 50 gives
               // 0.25 and 25 percent, while current 1 in 0 to 1000 rounds to 0 and is lifted to 1.
               // A zero-width range counts as 0 percent rather than dividing by zero.
               ClosedRange range = progress.range;
               float fraction;
               if (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue() == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (progress.current - ((Number) range.getStart()).floatValue())
                        / (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue());
               }

               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }

               // Only an exact start or end reports 0 or 100 percent
               status = resources.getString(2131558622,
                     Integer.valueOf(fraction == 0.0F ? 0
                     : fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
            }
         } else if (status == null) {
            // An indeterminate progress gets its own string, again only when no earlier step set
            // the status.
            status = resources.getString(2131558481);
         }
      }

      SemanticsPropertyKey textKey = SemanticsActionsKt.text;
      // Once the node carries the text key, any status from the earlier steps is replaced. The
      // result becomes the resource string only when the merged node has no content descriptions,
      // annotated texts, text or editable text, and it is null otherwise.
      if (props.contains(textKey)) {
         // A new tree node over the same node, layout node and config, with true as its second
         // argument, supplies the merged properties checked below.
         PropertyMap mergedProps = new SemanticsTreeNode(treeNode.node, true, treeNode.layoutNode, config).getMergedConfig().props;
         Collection descriptions = (Collection) mergedProps.get(SemanticsActionsKt.contentDescriptions);
         if (descriptions == null || descriptions.isEmpty()) {
            Collection annotatedTexts = (Collection) mergedProps.get(SemanticsActionsKt.annotatedTexts);
            if (annotatedTexts == null || annotatedTexts.isEmpty()) {
               CharSequence text = (CharSequence) mergedProps.get(textKey);
               if (text == null || text.length() == 0) {
                  CharSequence editableText = (CharSequence) mergedProps.get(SemanticsActionsKt.editableText);
                  if (editableText == null || editableText.length() == 0) {
                     emptyTextStatus = resources.getString(2131558616);
                  }
               }
            }
         }

         status = emptyTextStatus;
      }

      return (String) status;
   }

   /**
    * Prefers the text property. When it is absent, falls back to the first entry of the annotated
    * texts list, and returns null if both are missing or the list is empty.
    */
   public static final AnnotatedText getFirstCard(SemanticsTreeNode treeNode) {
      AnnotatedText text = (AnnotatedText) treeNode.config.props.get(SemanticsActionsKt.text);
      AnnotatedText firstAnnotated = null;
      List annotatedTexts = (List) treeNode.config.props.get(SemanticsActionsKt.annotatedTexts);
      if (annotatedTexts != null) {
         firstAnnotated = (AnnotatedText) CollectionsKt.firstOrNull(annotatedTexts);
      }

      if (text == null) {
         return firstAnnotated;
      }

      return text;
   }

   /**
    * Returns false for buttons and whenever skip is set. A node that merges its descendants'
    * semantics returns true. Any other node returns true only if it has a first content
    * description, a first text, a status text, or a role or checked state, and
    * hasOnlyCollapsedAncestors also holds.
    */
   public static final boolean shouldHideItem(SemanticsTreeNode treeNode, Resources resources, boolean skip) {
      if (!ButtonComponent.isButton(treeNode) && !skip) {
         SemanticsConfig config = treeNode.config;
         if (!config.isMergingSemantics) {
            List descriptions = (List) config.props.get(SemanticsActionsKt.contentDescriptions);
            // Because && binds tighter than ||, a failing ancestor check returns false even when
            // the node has text or a description.
            if ((descriptions != null ? (String) CollectionsKt.firstOrNull(descriptions) : null) == null && getFirstCard(treeNode) == null
                  && getStatusText(treeNode, resources) == null && !needsAttention(treeNode) || !hasOnlyCollapsedAncestors(treeNode)) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   public static final boolean hasOnlyCollapsedAncestors(SemanticsTreeNode treeNode) {
      // Fake nodes always return false.
      if (!treeNode.isFakeNode()) {
         // Every child from collectChildren must pass supportsFeature; the first child that fails
         // ends the check with false.
         List children = SemanticsTreeNode.collectChildren$default(treeNode, false, 4);
         int size = children.size();
         for (int i = 0; i < size; i++) {
            if (!UiHelpers.supportsFeature((SemanticsTreeNode) children.get(i))) {
               return false;
            }
         }

         // Look for the nearest ancestor that merges its descendants' semantics
         ComposeNodeConstructors ancestor = treeNode.layoutNode.getParent();
         while (ancestor != null) {
            SemanticsConfig ancestorConfig = ancestor.getConfiguration();
            if (ancestorConfig != null && ancestorConfig.isMergingSemantics) {
               break;
            }

            ancestor = ancestor.getParent();
         }

         // True only when the walk reached the root without finding a merging ancestor.
         return ancestor == null;
      }

      return false;
   }
}
