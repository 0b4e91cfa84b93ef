package app.di.component;

import android.content.Context;

import app.changepassword.ChangePasswordFragment;
import app.chat.content.ChatContentFragment;
import app.chat.content.menu.accept.AcceptRequestBottomSheet;
import app.chat.messages.menu.BlockUserDialogFragment;
import app.connect.connections.ConnectionsFragment;
import app.connect.message.list.MessagesFragment;
import app.connect.preferences.MoreOptionsFragment;
import app.connect.trafficlights.firstvisit.TrafficLightFirstVisitFragment;
import app.connect.trafficlights.leave.LeaveVenueBottomSheet;
import app.discover.DiscoverFragment;
import app.discover.houses.HousesFragment;
import app.discover.notes.ZenteVoFragment;
import app.discover.perks.PerksFragment;
import app.filter.sheet.date.DatePickerFragment;
import app.filter.sheet.location.LocationsFragment;
import app.home.HomeFragment;
import app.messaging.blockuser.BlockUserBottomSheet;
import app.more.profile.crop.CropEditFragment;
import app.noticeboard.HouseFilterDialogFragment;
import app.profile.crop.preview.CropPreviewFragment;
import app.profile.edit.ContainerView;
import app.profile.edit.OccupationEditFragment;

import com.weldalor.seven.authentication.LoginFragment;
import com.weldalor.seven.connect.filter.NoticeboardFilterFragment;
import com.weldalor.seven.connect.filter.city.CityFilterFragment;
import com.weldalor.seven.connect.filter.house.HouseFilterFragment;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.profile.view.connect.ConnectRequestBottomSheet;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * The root component App builds (FragmentInjectionCallbacks reads the graph under this name):
 * AppComponentImpl with the per-screen subcomponents that the {@code Component*Provider} factories
 * of this package build ({@code outer.new a(null)}). Each nested component is the subcomponent of
 * a host screen, and each of its inner classes the injector factory of one screen that host shows;
 * the provider that builds that factory is the screen's entry in the injector map, and the factory
 * injects the screen with what its area's registrar gave for it. The shrunk names do not say which
 * host a component served: each one named here is given to a host whose screens it then injects.
 */
public final class BookingCallback extends AppComponentImpl {

    public BookingCallback(Context context) {
        super(context);
        join(new BookingCallbackKProvider(this));
        ComponentHostL mainScreen = new ComponentHostL();
        join(new ComponentHostLAProvider(mainScreen));
        join(new ComponentHostLUProvider(mainScreen));
        ComponentH discover = new ComponentH();
        join(new ComponentHE1Provider(discover));
        join(new ComponentHK2Provider(discover));
        join(new ComponentHW1Provider(discover));
        ComponentHostJ02 signIn = new ComponentHostJ02();
        join(new ComponentHostJ02W1Provider(signIn));
        ComponentHostJ2 eventsFilter = new ComponentHostJ2();
        join(new ComponentHostJ2A1Provider(eventsFilter));
        join(new ComponentHostJ2WProvider(eventsFilter));
        ComponentB1 connectTab = new ComponentB1();
        join(new ComponentB1Q0Provider(connectTab));
        join(new ComponentB1W0Provider(connectTab));
        ComponentB connectFilter = new ComponentB();
        join(new ComponentBE2Provider(connectFilter));
        join(new ComponentBI2Provider(connectFilter));
        ComponentD1 chat = new ComponentD1();
        join(new ComponentD1C02Provider(chat));
        join(new ComponentD1MProvider(chat));
        ComponentD2 chatContent = new ComponentD2();
        join(new ComponentD2G1Provider(chatContent));
        join(new ComponentD2QProvider(chatContent));
        ComponentD trafficLights = new ComponentD();
        join(new ComponentDA3Provider(trafficLights));
        join(new ComponentDM1Provider(trafficLights));
        ComponentF1 noticeboard = new ComponentF1();
        join(new ComponentF1A1Provider(noticeboard));
        join(new ComponentF1WProvider(noticeboard));
        ComponentF2 profileViewer = new ComponentF2();
        join(new ComponentF2Q0Provider(profileViewer));
        join(new ComponentF2W0Provider(profileViewer));
        ComponentF photoCrop = new ComponentF();
        join(new ComponentFG02Provider(photoCrop));
        join(new ComponentFI1Provider(photoCrop));
        ComponentH2 settings = new ComponentH2();
        join(new ComponentH2C02Provider(settings));
        join(new ComponentH2MProvider(settings));
        ComponentHostJ_2 editProfile = new ComponentHostJ_2();
        join(new ComponentHostJ_2M02Provider(editProfile));
        join(new ComponentHostJ_2Y1Provider(editProfile));
    }

    /** Makes the provider's factory the injector of the screen it is for. */
    private void join(Provider<?> factoryProvider) {
        injectorFactory(((ScreenInjectorFactory) factoryProvider.get()).type, factoryProvider);
    }

    /** A screen's injector factory (the generated subcomponent's factory; {@code unused} is its null). */
    class ScreenInjectorFactory implements AndroidInjector.Factory<Object> {
        final Class<?> type;

        ScreenInjectorFactory(Class<?> type) {
            this.type = type;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            return membersInjector(type)::injectMembers;
        }
    }

    /** The main screen's own injector. */
    public final class k extends ScreenInjectorFactory {
        k(Object unused) {
            super(MainActivity.class);
        }
    }

    /** The main screen's subcomponent: its home and discover tabs. */
    public final class ComponentHostL {
        public final class a extends ScreenInjectorFactory {
            a(Object unused) {
                super(HomeFragment.class);
            }
        }

        public final class u extends ScreenInjectorFactory {
            u(Object unused) {
                super(DiscoverFragment.class);
            }
        }
    }

    /** The discover tab's subcomponent: its perks, houses and house notes pages. */
    public final class ComponentH {
        public final class e1 extends ScreenInjectorFactory {
            e1(Object unused) {
                super(PerksFragment.class);
            }
        }

        public final class k2 extends ScreenInjectorFactory {
            k2(Object unused) {
                super(HousesFragment.class);
            }
        }

        public final class w1 extends ScreenInjectorFactory {
            w1(Object unused) {
                super(ZenteVoFragment.class);
            }
        }
    }

    /** The events filter's subcomponent (BookFilterActivity): its houses and dates sheets. */
    public final class ComponentHostJ2 {
        public final class a1 extends ScreenInjectorFactory {
            a1(Object unused) {
                super(LocationsFragment.class);
            }
        }

        public final class w extends ScreenInjectorFactory {
            w(Object unused) {
                super(DatePickerFragment.class);
            }
        }
    }

    /** The sign-in screen's subcomponent: its form. */
    public final class ComponentHostJ02 {
        public final class w1 extends ScreenInjectorFactory {
            w1(Object unused) {
                super(LoginFragment.class);
            }
        }
    }

    /** The Connect tab's subcomponent: its connections and conversations pages. */
    public final class ComponentB1 {
        public final class q0 extends ScreenInjectorFactory {
            q0(Object unused) {
                super(ConnectionsFragment.class);
            }
        }

        public final class w0 extends ScreenInjectorFactory {
            w0(Object unused) {
                super(MessagesFragment.class);
            }
        }
    }

    /** The connect filter's subcomponent (NoticeboardFilterFragment): its houses and cities pages. */
    public final class ComponentB {
        public final class e2 extends ScreenInjectorFactory {
            e2(Object unused) {
                super(HouseFilterFragment.class);
            }
        }

        public final class i2 extends ScreenInjectorFactory {
            i2(Object unused) {
                super(CityFilterFragment.class);
            }
        }
    }

    /** The chat's subcomponent (ChatActivity): its content and the message request sheet. */
    public final class ComponentD1 {
        public final class c0_2 extends ScreenInjectorFactory {
            c0_2(Object unused) {
                super(ChatContentFragment.class);
            }
        }

        public final class m extends ScreenInjectorFactory {
            m(Object unused) {
                super(AcceptRequestBottomSheet.class);
            }
        }
    }

    /** The chat content's subcomponent: its block sheet and block dialog. */
    public final class ComponentD2 {
        public final class g1 extends ScreenInjectorFactory {
            g1(Object unused) {
                super(BlockUserBottomSheet.class);
            }
        }

        public final class q extends ScreenInjectorFactory {
            q(Object unused) {
                super(BlockUserDialogFragment.class);
            }
        }
    }

    /** The traffic lights' subcomponent: the first visit and leave-the-venue sheets. */
    public final class ComponentD {
        public final class a3 extends ScreenInjectorFactory {
            a3(Object unused) {
                super(TrafficLightFirstVisitFragment.class);
            }
        }

        public final class m1 extends ScreenInjectorFactory {
            m1(Object unused) {
                super(LeaveVenueBottomSheet.class);
            }
        }
    }

    /** The noticeboard's subcomponent: its filter and its house filter dialog. */
    public final class ComponentF1 {
        public final class a1 extends ScreenInjectorFactory {
            a1(Object unused) {
                super(NoticeboardFilterFragment.class);
            }
        }

        public final class w extends ScreenInjectorFactory {
            w(Object unused) {
                super(HouseFilterDialogFragment.class);
            }
        }
    }

    /** The profile viewer's subcomponent (ProfileViewerFragment): its connect and options sheets. */
    public final class ComponentF2 {
        public final class q0 extends ScreenInjectorFactory {
            q0(Object unused) {
                super(ConnectRequestBottomSheet.class);
            }
        }

        public final class w0 extends ScreenInjectorFactory {
            w0(Object unused) {
                super(MoreOptionsFragment.class);
            }
        }
    }

    /** The profile photo's subcomponent (ProfileImageCropActivity): its crop and preview pages. */
    public final class ComponentF {
        public final class g0_2 extends ScreenInjectorFactory {
            g0_2(Object unused) {
                super(CropEditFragment.class);
            }
        }

        public final class i1 extends ScreenInjectorFactory {
            i1(Object unused) {
                super(CropPreviewFragment.class);
            }
        }
    }

    /** The Settings screen's subcomponent (SettingsActivity): its notifications and password tabs. */
    public final class ComponentH2 {
        public final class c0_2 extends ScreenInjectorFactory {
            c0_2(Object unused) {
                super(app.settings.notifications.PerksFragment.class);
            }
        }

        public final class m extends ScreenInjectorFactory {
            m(Object unused) {
                super(ChangePasswordFragment.class);
            }
        }
    }

    /** Edit profile's subcomponent (EditProfileActivity): its occupation and city sheets. */
    public final class ComponentHostJ_2 {
        public final class m0_2 extends ScreenInjectorFactory {
            m0_2(Object unused) {
                super(OccupationEditFragment.class);
            }
        }

        public final class y1 extends ScreenInjectorFactory {
            y1(Object unused) {
                super(ContainerView.class);
            }
        }
    }
}
