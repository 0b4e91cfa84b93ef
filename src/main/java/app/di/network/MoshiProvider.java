/*
 * Builds the Moshi used for JSON from three parts: RFC 3339 date handling, a JSON:API resource
 * adapter factory over the registered model classes, and Kotlin reflection as the fallback. Moshi
 * asks adapters and factories in the order they were added, ahead of its built-in ones, so the
 * order here decides which one serializes a given type. Each get() builds a new resource factory
 * and a new Moshi from scratch, and the module is only checked for null. The resulting instance is
 * what the JSON:API converters in the repository providers receive as their Moshi parameter.
 */
package app.di.network;

import app.chat.invites.request.MessageInvitesRequest;

import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Attendance;
import com.weldalor.seven.network.core.models.BlockedMemberList;
import com.weldalor.seven.network.core.models.Card;
import com.weldalor.seven.network.core.models.Checkin;
import com.weldalor.seven.network.core.models.City;
import com.weldalor.seven.network.core.models.CommunicationPreference;
import com.weldalor.seven.network.core.models.Connections;
import com.weldalor.seven.network.core.models.ContentCategory;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.EventCategory;
import com.weldalor.seven.network.core.models.EventInstructor;
import com.weldalor.seven.network.core.models.EventResource;
import com.weldalor.seven.network.core.models.EventsFilm;
import com.weldalor.seven.network.core.models.EventsTranslation;
import com.weldalor.seven.network.core.models.Faq;
import com.weldalor.seven.network.core.models.Feature;
import com.weldalor.seven.network.core.models.Form;
import com.weldalor.seven.network.core.models.GuestList;
import com.weldalor.seven.network.core.models.Hotel;
import com.weldalor.seven.network.core.models.House;
import com.weldalor.seven.network.core.models.ZenteVo;
import com.weldalor.seven.network.core.models.ZenteVoPhotoGallery;
import com.weldalor.seven.network.core.models.ZenteVoSection;
import com.weldalor.seven.network.core.models.ZenteVoVideo;
import com.weldalor.seven.network.core.models.Inquiry;
import com.weldalor.seven.network.core.models.Interest;
import com.weldalor.seven.network.core.models.Invite;
import com.weldalor.seven.network.core.models.Membership;
import com.weldalor.seven.network.core.models.MutualConnectionRequests;
import com.weldalor.seven.network.core.models.MutualConnections;
import com.weldalor.seven.network.core.models.Occupation;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileAvailabilityStatus;
import com.weldalor.seven.network.core.models.RedirectUrl;
import com.weldalor.seven.network.core.models.RestaurantInfo;
import com.weldalor.seven.network.core.models.Room;
import com.weldalor.seven.network.core.models.RoomBooking;
import com.weldalor.seven.network.core.models.SendBirdToken;
import com.weldalor.seven.network.core.models.SendBirdTokenRequest;
import com.weldalor.seven.network.core.models.SendVerificationLink;
import com.weldalor.seven.network.core.models.SlotLock;
import com.weldalor.seven.network.core.models.StaticPages;
import com.weldalor.seven.network.core.models.TableAvailabilities;
import com.weldalor.seven.network.core.models.Unknown;
import com.weldalor.seven.network.core.models.Venue;
import com.weldalor.seven.network.core.models.notification.DeviceRegistration;
import com.weldalor.seven.network.core.models.notification.Notification;
import com.weldalor.seven.network.core.models.notification.NotificationGroup;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.ResourceAdapterFactory;

public final class MoshiProvider implements Provider {
    public final NetworkModule module;

    public MoshiProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Each .add registers one resource class with the JSON:API factory, including the chat
        // MessageInvitesRequest. A model class missing from this chain is not covered by the
        // factory, so a new resource type needs its own .add here before it can be read or written
        // as a JSON:API resource.
        ResourceAdapterFactory factory = ResourceAdapterFactory.builder().add(Account.class).add(Card.class)
                .add(Checkin.class).add(CommunicationPreference.class).add(ContentCategory.class).add(Event.class)
                .add(EventBooking.class).add(EventCategory.class).add(EventInstructor.class).add(EventResource.class)
                .add(EventsFilm.class).add(EventsTranslation.class).add(Faq.class).add(Form.class).add(Hotel.class)
                .add(ZenteVo.class).add(Inquiry.class).add(Membership.class).add(Profile.class).add(Interest.class)
                .add(Occupation.class).add(RedirectUrl.class).add(StaticPages.class).add(Venue.class).add(House.class)
                .add(RestaurantInfo.class).add(ZenteVoSection.class).add(ZenteVoPhotoGallery.class)
                .add(ZenteVoVideo.class).add(RoomBooking.class).add(Room.class).add(Attendance.class)
                .add(Notification.class).add(NotificationGroup.class).add(SendVerificationLink.class)
                .add(TableAvailabilities.class).add(SlotLock.class).add(GuestList.class).add(Invite.class)
                .add(Unknown.class).add(Feature.class).add(City.class).add(DeviceRegistration.class)
                .add(Connections.class).add(MutualConnections.class).add(MutualConnectionRequests.class)
                .add(BlockedMemberList.class).add(ProfileAvailabilityStatus.class).add(MessageInvitesRequest.class)
                .add(SendBirdToken.class).add(SendBirdTokenRequest.class).build();
        // A fresh builder on each call, so adapters registered here never carry over into another
        // Moshi instance.
        Moshi.Builder builder = new Moshi.Builder();
        // Registered first, so every java.util.Date value is read and written as RFC 3339 text
        // before any factory below is asked.
        builder.add(Date.class, new Rfc3339DateJsonAdapter());
        // The JSON:API factory comes before the Kotlin factory, so the registered resource classes
        // get its document handling rather than plain reflective field mapping.
        builder.add(factory);
        // Added last. KotlinJsonAdapterFactory handles Kotlin classes by reflection, so placing it
        // after the others keeps it from claiming the date and resource types.
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        // The check only guards the platform type returned by build(); nothing else is changed.
        Intrinsics.checkNotNullExpressionValue(moshi,
                "Builder()\n                .add(Date::class.java, Rfc3339DateJsonAdapter())\n                .add(jsonApiAdapterFactory)\n                .add(KotlinJsonAdapterFactory())\n                .build()");
        return moshi;
    }
}
