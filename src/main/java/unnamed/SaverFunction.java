/*
 * Save side of the text savers: one Function2 whose variant chooses how a value becomes saveable
 * data for a SaverScope. Compound values become lists whose entries go through the matching nested
 * saver. Simple wrappers return their inner value. Certain fixed values become false. The position
 * of each list entry is the saved format, so reading the entries back must follow the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SaverFunction implements Function2 {
   public final int variant;

   /**
    * variant selects the branch in invoke; values outside 0 to 28 take the default ParagraphStyle
    * branch.
    */
   public SaverFunction(int variant) {
      this.variant = variant;
   }

   /**
    * @noinspection unchecked
    */
   @Override
   public final Object invoke(Object arg, Object any) {
      SaverScope scope = (SaverScope)arg;
      switch(this.variant) {
         case 0:
            // Link styles are saved in the fixed order focused, visited, hovered, pressed, each
            // through the style spec saver.
            return CollectionsKt.arrayListOf(new Object[]{Savers.save(((TextLinkStyles)any).focused, Savers.styleSpecSaver, scope), Savers.save(((TextLinkStyles)any).visited, Savers.styleSpecSaver, scope), Savers.save(((TextLinkStyles)any).hovered, Savers.styleSpecSaver, scope), Savers.save(((TextLinkStyles)any).pressed, Savers.styleSpecSaver, scope)});
         case 1:
            return ((DefaultColor)any).value;
         case 2:
            // Scale comes before skew, and both are stored as plain floats without a nested saver.
            return CollectionsKt.arrayListOf(new Float[]{((TextGeometricTransform)any).scaleX, ((TextGeometricTransform)any).skewX});
         case 3:
            // The first-line indent comes before the rest-line indent, and each is wrapped so the
            // text unit saver can accept it.
            return CollectionsKt.arrayListOf(new Object[]{Savers.save(new TextUnitAccessor(((TextIndent)any).firstLine), Savers.textUnitSaver, scope), Savers.save(new TextUnitAccessor(((TextIndent)any).restLine), Savers.textUnitSaver, scope)});
         case 4:
            return ((UrlItem)any).url;
         case 5:
            return ((FontWeight)any).weight;
         case 6: {
            List ranges = (List)any;
            ArrayList savedRanges = new ArrayList(ranges.size());
            int index = 0;

            // Each range goes through rangeSaver in input order, and an empty input gives an empty
            // list.
            for(int size = ranges.size(); index < size; ++index) {
               savedRanges.add(Savers.save((Range3)ranges.get(index), Savers.rangeSaver, scope));
            }

            return savedRanges;
         }
         case 7:
            return ((SizeValue)any).value;
         case 8:
            // The packed long is split into its high and low 32-bit halves, so 0x0000000500000009
            // saves as [5, 9].
            return CollectionsKt.arrayListOf(new Integer[]{(int) (((TextStyleHolder)any).packedValue >> 32), (int) (((TextStyleHolder)any).packedValue & 0xffffffffL)});
         case 9:
            // Colour and offset go through their savers, and the blur radius is stored as it is.
            return CollectionsKt.arrayListOf(new Object[]{Savers.save(new Color2(((Shadow)any).color), Savers.colorSaver, scope), Savers.save(new Offset(((Shadow)any).offset), Savers.offsetSaver, scope), ((Shadow)any).blurRadius});
         case 10:
            return ((TextAlignHolder)any).value;
         case 11:
            return ((TextDirectionHolder)any).value;
         case 12:
            return ((HyphensHolder)any).value;
         case 13:
            return ((FontStyleHolder)any).value;
         case 14:
            return ((FontSynthesisHolder)any).value;
         case 15:
            return CollectionsKt.arrayListOf(new Object[]{((LinkItem)any).text, Savers.save(((LinkItem)any).annotation, Savers.innerItemSaver, scope)});
         case 16: {
            TextUnitAccessor unit = (TextUnitAccessor)any;
            long unspecified = TextUnitPacking.pack(Float.NaN, 0L);
            Object savedUnit;
            // A unit whose packed value matches the packing of NaN with 0 saves as false; any
            // other unit saves as its type followed by its raw value through textUnitRawSaver.
            if (unit == null ? false : TextUnitAccessor.samePacked(unit.packed, unspecified)) {
               savedUnit = Boolean.FALSE;
            } else {
               savedUnit = CollectionsKt.arrayListOf(new Object[]{TextUnitAccessor.typeOf(unit.packed), Savers.save(new TextUnit(TextUnitAccessor.rawOf(unit.packed)), Savers.textUnitRawSaver, scope)});
            }

            return savedUnit;
         }
         case 17: {
            long raw = ((TextUnit)any).raw;
            // Only the two raw constants can be saved here, as 0 and 1; any other raw value saves
            // as false.
            return TextUnit.isSame(raw, 8589934592L) ? Integer.valueOf(0)
                    : TextUnit.isSame(raw, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
         }
         case 18:
            // The item goes through itemSaver, while start, end and tag are stored directly in
            // that order.
            return CollectionsKt.arrayListOf(new Object[]{Savers.save((Item)((Range3)any).item, Savers.itemSaver, scope), ((Range3)any).start, ((Range3)any).end, ((Range3)any).tag});
         case 19: {
            Offset offset = (Offset)any;
            // A packed value equal to the fixed constant saves as false. Otherwise the high and
            // low 32 bits are read as float bits, so high bits 0x3F800000 and low bits 0x40000000
            // give [1.0, 2.0].
            return (offset == null ? false : Offset.equalOffsets(offset.packedValue, 9205357640488583168L)) ? Boolean.FALSE
                    : CollectionsKt.arrayListOf(new Float[]{Float.intBitsToFloat((int) (offset.packedValue >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))});
         }
         case 20: {
            List tags = ((Density)any).tags;
            ArrayList savedTags = new ArrayList(tags.size());
            int index = 0;

            // Each language tag is saved in order through languageTagSaver.
            for(int size = tags.size(); index < size; ++index) {
               savedTags.add(Savers.save((LanguageTag)tags.get(index), Savers.languageTagSaver, scope));
            }

            return savedTags;
         }
         case 21:
            // Stored as the Locale's BCP 47 language tag string.
            return ((LanguageTag)any).locale.toLanguageTag();
         case 22:
            // Amount, strategy and trim each get their own wrapper and saver, in that order.
            return CollectionsKt.arrayListOf(new Object[]{Savers.save(new LineHeightAmount(((LineHeightStyleHolder)any).amount), Savers.lineHeightAmountSaver, scope), Savers.save(new LineHeightStrategy(((LineHeightStyleHolder)any).strategy), Savers.lineHeightStrategySaver, scope), Savers.save(new LineHeightTrim(((LineHeightStyleHolder)any).trim), Savers.lineHeightTrimSaver, scope)});
         case 23:
            return ((LineHeightAmount)any).value;
         case 24:
            return ((LineHeightStrategy)any).value;
         case 25:
            return ((LineHeightTrim)any).value;
         case 26:
            // Same layout as the link case: the text comes first, then the annotation through
            // innerItemSaver.
            return CollectionsKt.arrayListOf(new Object[]{((ClickableItem)any).text, Savers.save(((ClickableItem)any).annotation, Savers.innerItemSaver, scope)});
         case 27: {
            Item it = (Item)any;
            AnnotationType type;
            // The concrete item type selects an AnnotationType, and any other Item subtype throws
            // UnsupportedOperationException.
            if (it instanceof ParagraphStyle) {
               type = AnnotationType.Paragraph;
            } else if (it instanceof StyleSpec) {
               type = AnnotationType.Span;
            } else if (it instanceof VerbatimTtsAnnotation) {
               type = AnnotationType.VerbatimTts;
            } else if (it instanceof UrlItem) {
               type = AnnotationType.Url;
            } else if (it instanceof LinkItem) {
               type = AnnotationType.Link;
            } else {
               if (it instanceof ClickableItem) {
                  type = AnnotationType.Clickable;
               } else {
                  if (!(it instanceof StringAnnotation)) {
                     throw new UnsupportedOperationException();
                  }

                  type = AnnotationType.String;
               }
            }

            Object savedItem;
            // Ordinals 0 to 6 are matched in the order the types are chosen above, so the
            // AnnotationType declaration order must stay Paragraph, Span, VerbatimTts, Url, Link,
            // Clickable, String, or items reach the wrong cast.
            switch (type.ordinal()) {
               case 0:
                  savedItem = Savers.save((ParagraphStyle)it, Savers.paragraphStyleSaver, scope);
                  break;
               case 1:
                  savedItem = Savers.save((StyleSpec)it, Savers.styleSpecSaver, scope);
                  break;
               case 2:
                  savedItem = Savers.save((VerbatimTtsAnnotation)it, Savers.verbatimSaver, scope);
                  break;
               case 3:
                  savedItem = Savers.save((UrlItem)it, Savers.urlSaver, scope);
                  break;
               case 4:
                  savedItem = Savers.save((LinkItem)it, Savers.linkSaver, scope);
                  break;
               case 5:
                  savedItem = Savers.save((ClickableItem)it, Savers.clickableSaver, scope);
                  break;
               case 6:
                  // String annotations store their value directly, without a nested saver.
                  savedItem = ((StringAnnotation)it).value;
                  break;
               default:
                  WhenBranchErrors.throwNoWhenBranchMatched();
                  return null;
            }

            // The type enum comes first, followed by the saved item.
            return CollectionsKt.arrayListOf(new Object[]{type, savedItem});
         }
         case 28:
            return ((VerbatimTtsAnnotation)any).verbatim;
         default: {
            ParagraphStyle style = (ParagraphStyle)any;
            // Nine entries in a fixed order: align, direction, line height, indent, platform
            // style, line height style, line break, hyphens and text motion. Inline values are
            // wrapped so their savers can accept them.
            return CollectionsKt.arrayListOf(new Object[]{Savers.save(new TextAlignHolder(style.textAlign), Savers.textAlignSaver, scope), Savers.save(new TextDirectionHolder(style.textDirection), Savers.textDirectionSaver, scope), Savers.save(new TextUnitAccessor(style.lineHeight), Savers.textUnitSaver, scope), Savers.save(style.textIndent, Savers.textIndentSaver, scope), Savers.save(style.platformStyle, PlatformSavers.platformStyleSaver, scope), Savers.save(style.lineHeightStyle, Savers.lineHeightStyleSaver, scope), Savers.save(new LineBreakHolder(style.lineBreak), PlatformSavers.lineBreakSaver, scope), Savers.save(new HyphensHolder(style.hyphens), Savers.hyphensSaver, scope), Savers.save(style.textMotion, PlatformSavers.textMotionSaver, scope)});
         }
      }
   }
}
