/*
 * Builds the Moshi instance that BrirelioApiProvider hands to Retrofit's converter. A JSON value
 * declared as BrirelioComponent or Template is decoded by reading its label field and delegating
 * to the registered subtype. The subtype's own fields then go through the reflection adapter, and
 * Date fields in any model use RFC 3339 parsing. Each get() builds a fresh, independent Moshi.
 */
package app.brirelio.di;

import com.weldalor.seven.network.brirelio.models.EditorialHeaderComponent;
import com.weldalor.seven.network.brirelio.models.EditorialQuoteComponent;
import com.weldalor.seven.network.brirelio.models.EmptyComponent;
import com.weldalor.seven.network.brirelio.models.GalleryStackComponent;
import com.weldalor.seven.network.brirelio.models.HeroComponent;
import com.weldalor.seven.network.brirelio.models.LandscapeImageComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioBodyEditorialBlockComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioBodyEditorialVideoComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioCarouselGalleryComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialBodyThreeComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialFullImageComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialLandscapeComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialPortraitComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialRichTextComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioGridGalleryComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioNoteDetailsComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioThreeImageGalleryComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioTwoImageGalleryComponent;
import com.weldalor.seven.network.brirelio.models.TileImageComponent;
import com.weldalor.seven.network.brirelio.models.TileImageContainerComponent;
import com.weldalor.seven.network.brirelio.models.UnknownComponent;
import com.weldalor.seven.network.brirelio.models.template.EditorialStoryPage;
import com.weldalor.seven.network.brirelio.models.template.TelmeLorPage;
import com.weldalor.seven.network.brirelio.models.template.Template;
import com.weldalor.seven.network.brirelio.models.template.UnknownTemplate;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

import javax.inject.Provider;

/**
 * Supplies the Moshi used for Brirelio JSON: RFC 3339 dates, component and template types chosen
 * by a label field, and other Kotlin classes by reflection.
 */
public final class MoshiProvider implements Provider {
    public final BrirelioModule module;

    public MoshiProvider(BrirelioModule module) {
        this.module = module;
    }

    /**
     * Raw Provider, so get() returns Object and callers must cast it to Moshi.
     */
    @Override
    public Object get() {
        return new Moshi.Builder()
                .add(Date.class, new Rfc3339DateJsonAdapter())
                .add(PolymorphicJsonAdapterFactory.of(BrirelioComponent.class, "componentName")
                        .withSubtype(BrirelioBodyEditorialBlockComponent.class, BrirelioComponent.Type.BodyEditorialBlock.name())
                        .withSubtype(BrirelioBodyEditorialVideoComponent.class, BrirelioComponent.Type.BodyEditorialVideo.name())
                        .withSubtype(BrirelioCarouselGalleryComponent.class, BrirelioComponent.Type.CarouselGallery.name())
                        .withSubtype(BrirelioGridGalleryComponent.class, BrirelioComponent.Type.GridGallery.name())
                        .withSubtype(BrirelioNoteDetailsComponent.class, BrirelioComponent.Type.NoteDetails.name())
                        .withSubtype(EditorialHeaderComponent.class, BrirelioComponent.Type.EditorialHeader.name())
                        .withSubtype(BrirelioEditorialRichTextComponent.class, BrirelioComponent.Type.EditorialRichText.name())
                        .withSubtype(BrirelioEditorialFullImageComponent.class, BrirelioComponent.Type.EditorialFullImage.name())
                        .withSubtype(BrirelioEditorialBodyThreeComponent.class, BrirelioComponent.Type.EditorialBodyThree.name())
                        .withSubtype(BrirelioTwoImageGalleryComponent.class, BrirelioComponent.Type.TwoImageGallery.name())
                        .withSubtype(BrirelioThreeImageGalleryComponent.class, BrirelioComponent.Type.ThreeImageGallery.name())
                        .withSubtype(LandscapeImageComponent.class, BrirelioComponent.Type.LandscapeImage.name())
                        .withSubtype(BrirelioEditorialLandscapeComponent.class, BrirelioComponent.Type.EditorialLandscapeImage.name())
                        .withSubtype(BrirelioEditorialPortraitComponent.class, BrirelioComponent.Type.EditorialPortraitImage.name())
                        .withSubtype(HeroComponent.class, BrirelioComponent.Type.Hero.name())
                        .withSubtype(GalleryStackComponent.class, BrirelioComponent.Type.GalleryStack.name())
                        .withSubtype(TileImageComponent.class, BrirelioComponent.Type.TileImage.name())
                        .withSubtype(TileImageContainerComponent.class, BrirelioComponent.Type.TileImageContainer.name())
                        .withSubtype(EditorialQuoteComponent.class, BrirelioComponent.Type.EditorialQuote.name())
                        .withSubtype(EmptyComponent.class, BrirelioComponent.Type.Empty.name())

                        .withSubtype(UnknownComponent.class, BrirelioComponent.Type.Unknown.name())
                        .withDefaultValue(new UnknownComponent(""))
                )
                .add(PolymorphicJsonAdapterFactory.of(Template.class, "TemplateName")
                        .withSubtype(TelmeLorPage.class, "House Note Page")
                        .withSubtype(EditorialStoryPage.class, "Editorial Story Page")
                        .withDefaultValue(new UnknownTemplate()))
                .add(new KotlinJsonAdapterFactory())
                .build();
    }
}
