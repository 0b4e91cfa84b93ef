package com.weldalor.seven.network.brirelio.models

/**
 * The "NoteDetails" component of a CMS page.
 */
class BrirelioNoteDetailsComponent : BrirelioComponent()
