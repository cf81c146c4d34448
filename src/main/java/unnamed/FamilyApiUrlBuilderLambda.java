/*
 * A single Function2 class that stands for several URL-building callbacks of the family API. index
 * picks which builder method runs, and each builder receives the captured API object and family id
 * plus the two URLBuilder arguments. Indexes 0 to 9 map to specific endpoints, and any other value
 * falls through to the join-mode builder.
 */
package unnamed;

import com.sollavik.ancode.api_contract._FamilyApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class FamilyApiUrlBuilderLambda implements Function2 {
   public final int index;
   public final _FamilyApiImpl api;
   public final long familyId;

   public FamilyApiUrlBuilderLambda(_FamilyApiImpl impl, long l, int i) {
      this.index = i;
      this.api = impl;
      this.familyId = l;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int index = this.index;
      URLBuilder builder = (URLBuilder) first;
      URLBuilder otherBuilder = (URLBuilder) second;
      // The index is fixed at construction, so the creating site must pass the index of the
      // endpoint it wants; an index outside 0 to 9, negative ones included, builds the join-mode
      // URL.
      switch (index) {
         case 0:
            return _FamilyApiImpl.buildMemberLocationsUrl(this.api, this.familyId, builder, otherBuilder);
         case 1:
            return _FamilyApiImpl.buildSetDeviceSharingUrl(this.api, this.familyId, builder, otherBuilder);
         case 2:
            return _FamilyApiImpl.buildActivityUrl(this.api, this.familyId, builder, otherBuilder);
         case 3:
            return _FamilyApiImpl.buildSetLocationSharingUrl(this.api, this.familyId, builder, otherBuilder);
         case 4:
            return _FamilyApiImpl.buildSubscriptionsUrl(this.api, this.familyId, builder, otherBuilder);
         case 5:
            return _FamilyApiImpl.buildMembersUrl(this.api, this.familyId, builder, otherBuilder);
         case 6:
            return _FamilyApiImpl.buildCurrentInviteUrl(this.api, this.familyId, builder, otherBuilder);
         case 7:
            return _FamilyApiImpl.buildUpdateUrl(this.api, this.familyId, builder, otherBuilder);
         case 8:
            return _FamilyApiImpl.buildSetArchiveUrl(this.api, this.familyId, builder, otherBuilder);
         case 9:
            return _FamilyApiImpl.buildDeviceShareStateUrl(this.api, this.familyId, builder, otherBuilder);
         default:
            return _FamilyApiImpl.buildSetJoinModeUrl(this.api, this.familyId, builder, otherBuilder);
      }
   }
}
