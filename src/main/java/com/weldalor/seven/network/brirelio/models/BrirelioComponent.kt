package com.weldalor.seven.network.brirelio.models

/**
 * One component of a CMS page placeholder. The JSON member "componentName" holds a [Type] name,
 * which picks the subclass (see app.brirelio.di.MoshiProvider); unknown names give
 * UnknownComponent.
 */
abstract class BrirelioComponent {

    enum class Type {
        BodyEditorialBlock,
        BodyEditorialVideo,
        CarouselGallery,
        GridGallery,
        NoteDetails,
        EditorialHeader,
        EditorialRichText,
        EditorialFullImage,
        EditorialBodyThree,
        TwoImageGallery,
        ThreeImageGallery,
        LandscapeImage,
        EditorialLandscapeImage,
        EditorialPortraitImage,
        Hero,
        GalleryStack,
        TileImage,
        TileImageContainer,
        EditorialQuote,
        Empty,
        Unknown
    }
}
