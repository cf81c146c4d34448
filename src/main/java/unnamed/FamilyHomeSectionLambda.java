/*
 * Three-argument composable callback shared by four sections of the family home screen. index
 * picks the content, and every branch forwards the captured sections, state, expanded flag and
 * click handler together with the scope, composer and changed flags. Indexes 0 and 1 run inside a
 * lazy list item scope, while 2 and any other value run inside a column scope.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;
import com.sollavik.ancode.vm.family.FamilyGroupSections;
import com.sollavik.ancode.vm.family.FamilyHomeState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FamilyHomeSectionLambda implements Function3 {
   public final int index;
   public final FamilyGroupSections sections;
   public final FamilyHomeState state;
   public final boolean expanded;
   public final Function1 onClick;

   public FamilyHomeSectionLambda(FamilyGroupSections sections, FamilyHomeState state, boolean z, Function1 onClick, int i) {
      this.index = i;
      this.sections = sections;
      this.state = state;
      this.expanded = z;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The scope cast must match the index: a ColumnScope passed for index 0 or 1, or a
      // LazyItemScope passed for any other index, fails with ClassCastException.
      switch (this.index) {
         case 0: {
            LazyItemScope scope = (LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            // changed arrives boxed and is unboxed here, so a null argument throws
            // NullPointerException.
            int changed = (Integer) changedArg;
            return FamilyHomeScreenKt.createdSection(this.sections, this.state, this.expanded, this.onClick, scope, composer, changed);
         }
         case 1: {
            LazyItemScope scope = (LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return FamilyHomeScreenKt.joinedGroupsSection(this.sections, this.state, this.expanded, this.onClick, scope, composer, changed);
         }
         case 2: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return FamilyHomeScreenKt.joinedGroupsListEntry(this.sections, this.state, this.expanded, this.onClick, scope, composer, changed);
         }
         default: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return FamilyHomeScreenKt.createdGroupsListEntry(this.sections, this.state, this.expanded, this.onClick, scope, composer, changed);
         }
      }
   }
}
