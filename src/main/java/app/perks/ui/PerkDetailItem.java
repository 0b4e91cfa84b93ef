/*
 * Immutable view data for one perk's detail screen, built from a network Perk. The constructor
 * copies the id, title, promotion code, perk URL and benefit type. Each missing text field is
 * replaced with an empty string, so later code can test these fields with length checks instead of
 * null checks.
 */
package app.perks.ui;

import com.weldalor.seven.network.core.models.Perk;

import app.zentevo.sections.SectionType;
import kotlin.jvm.internal.Intrinsics;

public final class PerkDetailItem {

    public final String id;

    public final String name;
    public final String promoCode;
    public final String url;
    public final String benefitType;

    public PerkDetailItem(Perk perk) {
        // Throws on a null perk.
        Intrinsics.checkNotNullParameter(perk, "perks");
        String id = perk.getId();
        // Throws when the perk has no id; unlike the other four fields, the id is never given a
        // default.
        Intrinsics.checkNotNullExpressionValue(id, "perks.id");
        String title = perk.getTitle();
        if (title == null) {
            title = "";
        }
        String promotionCode = perk.getPromotionCode();
        if (promotionCode == null) {
            promotionCode = "";
        }
        String perkUrl = perk.getPerkUrl();
        if (perkUrl == null) {
            perkUrl = "";
        }
        String benefitType = perk.getBenefitType();
        if (benefitType == null) {
            benefitType = "";
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "name");
        Intrinsics.checkNotNullParameter(promotionCode, "promoCode");
        Intrinsics.checkNotNullParameter(perkUrl, "url");
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(SectionType.FOOTER_CLIPBOARD, "type");
        this.id = id;
        this.name = title;
        this.promoCode = promotionCode;
        this.url = perkUrl;
        this.benefitType = benefitType;
    }
}
