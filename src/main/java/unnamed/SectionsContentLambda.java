/*
 * Lazy-list item body that captures one FamilyGroupSections and, given the item scope, composer
 * and Integer, draws its header for variant 0 or its content for any other variant.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;
import com.sollavik.ancode.vm.family.FamilyGroupSections;

import kotlin.jvm.functions.Function3;

public final class SectionsContentLambda implements Function3 {
    public final int variant;
    public final FamilyGroupSections sections;

    /**
     * The int argument picks the variant, which stays fixed for the instance.
     */
    public SectionsContentLambda(FamilyGroupSections familyGroupSections, int n) {
        this.variant = n;
        this.sections = familyGroupSections;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                return FamilyHomeScreenKt.SectionHeader(this.sections, (LazyItemScope)p0, (Composer)p1, (Integer)p2);
            }
        }
        return FamilyHomeScreenKt.SectionContent(this.sections, (LazyItemScope)p0, (Composer)p1, (Integer)p2);
    }
}
