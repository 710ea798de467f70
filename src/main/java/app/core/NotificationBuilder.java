/*
 * Collects notification settings in public fields and a template Notification, then turns them
 * into a platform Notification in build. build copies the template's timing, icon, flags, intents
 * and sound onto a Notification.Builder, adds each visible action, merges person keys, stores
 * invisible actions under a car extension in extras, applies silent and style settings, and
 * builds. setFlag edits the template's flags, and setStyle links a style back to this builder.
 * build writes into the extras field when invisible actions exist, so a second build reuses that
 * changed bundle.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationBuilder {
    /**
     * Visible actions, each added to the builder as a Notification.Action in list order.
     */
    public final ArrayList actions = new ArrayList();
    public final String channelId;
    /**
     * Actions written into extras under the car extension rather than added to the builder.
     */
    public final ArrayList invisibleActions = new ArrayList();
    public CharSequence contentText;
    public CharSequence contentTitle;
    public final Context context;
    /**
     * Passed to setExtras as it stands; build may create it or add the car extension bundle to it.
     */
    public Bundle extras;
    /**
     * When true, groupAlertBehavior is passed to setColorized; otherwise setColorized is not
     * called.
     */
    public boolean hasGroupAlert;
    public boolean groupAlertBehavior;
    public final ArrayList people = new ArrayList();
    public int color = 0;
    public NotificationStyle style;
    /**
     * Person keys added with addPerson; below API 28 they are merged with keys derived from
     * people.
     */
    public final ArrayList personKeys;
    public int priority;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public boolean showWhen = true;
    public int visibility = 0;
    public boolean silent;
    public String category;
    /**
     * Set true in the constructor and read only on API 29 and later, as the value for allowing
     * system-generated contextual actions.
     */
    public final boolean localOnly;
    /**
     * Template whose when, icon, flags, defaults, sound, lights and intents feed build; in silent
     * mode the sound and vibrate default bits are cleared on it.
     */
    public final Notification notification = new Notification();
    
    public NotificationBuilder(final Context context, final String channelId) {
        this.context = context;
        this.channelId = channelId;
        // when defaults to construction time, and audioStreamType -1 is the platform's
        // default-stream value.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.personKeys = new ArrayList();
        this.localOnly = true;
    }

    /**
     * Caps text at 5120 characters: a 6000-character string becomes its first 5120 characters,
     * while shorter text and null come back unchanged.
     */
    public static CharSequence truncate(final CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        CharSequence subSequence = charSequence;
        if (charSequence.length() > 5120) {
            subSequence = charSequence.subSequence(0, 5120);
        }
        return subSequence;
    }

    public final Notification build() {
        new ArrayList();
        Bundle extras = new Bundle();
        final Notification.Builder builder = NotificationBuilderApi.createBuilder(this.context, this.channelId);
        // Template flag bits map to builder calls: 0x2 to setOngoing, 0x8 to setOnlyAlertOnce,
        // 0x10 to setAutoCancel and 0x80 to the full-screen intent's high-priority argument.
        // Number, progress and content info are set to empty values.
        builder.setWhen(this.notification.when).setSmallIcon(this.notification.icon, this.notification.iconLevel).setContent(this.notification.contentView).setTicker(this.notification.tickerText, null).setVibrate(this.notification.vibrate).setLights(this.notification.ledARGB, this.notification.ledOnMS, this.notification.ledOffMS).setOngoing((this.notification.flags & 0x2) != 0x0).setOnlyAlertOnce((this.notification.flags & 0x8) != 0x0).setAutoCancel((this.notification.flags & 0x10) != 0x0).setDefaults(this.notification.defaults).setContentTitle(this.contentTitle).setContentText(this.contentText).setContentInfo(null).setContentIntent(this.contentIntent).setDeleteIntent(this.notification.deleteIntent).setFullScreenIntent(this.fullScreenIntent, (this.notification.flags & 0x80) != 0x0).setNumber(0).setProgress(0, 0, false);
        NotificationActionHelper.setLargeIconFrom(builder, null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(this.priority);
        final Iterator actions = this.actions.iterator();
        while (true) {
            while (actions.hasNext()) {
                final NotificationAction notificationAction = (NotificationAction)actions.next();
                // An action's icon is converted only when present; otherwise the platform action
                // builder gets a null icon.
                final Notification.Action.Builder actionBuilder = NotificationActionHelper.createActionBuilder((notificationAction.icon != null) ? IconCompatConverter.toIcon(notificationAction.icon, null) : null, notificationAction.title, notificationAction.actionIntent);
                Bundle bundle;
                // The action's extras are copied so the keys written below leave the action's own
                // bundle unchanged.
                if (notificationAction.extras != null) {
                    bundle = new Bundle(notificationAction.extras);
                }
                else {
                    bundle = new Bundle();
                }
                // Each support-library key is written into the extras and, where the running API
                // level has the call, also set on the platform action builder.
                bundle.putBoolean("android.support.allowGeneratedReplies", notificationAction.allowGeneratedReplies);
                ActionRemoteInputHelper.setAllowGeneratedReplies(actionBuilder, notificationAction.allowGeneratedReplies);
                bundle.putInt("android.support.action.semanticAction", 0);
                // The semantic action, contextual and authentication calls exist only from API 28,
                // 29 and 31 respectively, so each one is gated.
                if (Build.VERSION.SDK_INT >= 28) {
                    NotificationBuilderHelper.setSemanticAction(actionBuilder, 0);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContextualActionHelper.setContextual(actionBuilder, false);
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    NotificationCompatHelper.setAuthenticationRequired(actionBuilder, false);
                }
                bundle.putBoolean("android.support.action.showsUserInterface", notificationAction.showsUserInterface);
                ActionBundleHelper.addExtras(actionBuilder, bundle);
                ActionBundleHelper.addAction(builder, ActionBundleHelper.build(actionBuilder));
            }
            if (this.extras != null) {
                extras.putAll(this.extras);
            }
            builder.setShowWhen(this.showWhen);
            ActionBundleHelper.setLocalOnly(builder, false);
            ActionBundleHelper.setGroup(builder, null);
            ActionBundleHelper.setSortKey(builder, null);
            ActionBundleHelper.setGroupSummary(builder, false);
            NotificationBuilderCompat.setCategory(builder, this.category);
            NotificationBuilderCompat.setColor(builder, this.color);
            NotificationBuilderCompat.setVisibility(builder, this.visibility);
            NotificationBuilderCompat.setPublicVersion(builder, null);
            NotificationBuilderCompat.setSound(builder, this.notification.sound, this.notification.audioAttributes);
            ArrayList personKeys = this.personKeys;
            final ArrayList people = this.people;
            // Below API 28, keys derived from people are merged ahead of personKeys into a
            // UniqueList sized for both, then copied back into an ArrayList.
            if (Build.VERSION.SDK_INT < 28) {
                ArrayList personKeys2;
                if (people == null) {
                    personKeys2 = null;
                }
                else {
                    personKeys2 = new ArrayList(people.size());
                    final Iterator iterator2 = people.iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next().getClass();
                        throw new ClassCastException();
                    }
                }
                if (personKeys2 != null) {
                    if (personKeys == null) {
                        personKeys = personKeys2;
                    }
                    else {
                        final UniqueList list2 = new UniqueList(personKeys.size() + personKeys2.size());
                        list2.addAll(personKeys2);
                        list2.addAll(personKeys);
                        personKeys = new ArrayList(list2);
                    }
                }
            }
            // Null or empty keys add no person.
            if (personKeys != null && !personKeys.isEmpty()) {
                final Iterator iterator3 = personKeys.iterator();
                while (iterator3.hasNext()) {
                    NotificationBuilderCompat.addPerson(builder, (String)iterator3.next());
                }
            }
            // Invisible actions go into the car extension bundle under invisible_actions, each as
            // a bundle keyed by its index as a string: the first is "0", the second "1".
            if (this.invisibleActions.size() > 0) {
                if (this.extras == null) {
                    this.extras = new Bundle();
                }
                Bundle bundle2;
                // An existing car extension bundle in extras is reused and updated in place, so
                // its other keys are kept.
                if ((bundle2 = this.extras.getBundle("android.car.EXTENSIONS")) == null) {
                    bundle2 = new Bundle();
                }
                final Bundle bundle3 = new Bundle(bundle2);
                final Bundle bundle4 = new Bundle();
                for (int i = 0; i < this.invisibleActions.size(); ++i) {
                    final String value = Integer.toString(i);
                    final NotificationAction notificationAction2 = (NotificationAction)this.invisibleActions.get(i);
                    final Bundle bundle5 = new Bundle();
                    int i2;
                    // The icon entry holds the value of the icon's l() call, or 0 when there is no
                    // icon.
                    if (notificationAction2.icon != null) {
                        i2 = notificationAction2.icon.l();
                    }
                    else {
                        i2 = 0;
                    }
                    bundle5.putInt("icon", i2);
                    bundle5.putCharSequence("title", notificationAction2.title);
                    bundle5.putParcelable("actionIntent", notificationAction2.actionIntent);
                    Bundle bundle6;
                    if (notificationAction2.extras != null) {
                        bundle6 = new Bundle(notificationAction2.extras);
                    }
                    else {
                        bundle6 = new Bundle();
                    }
                    bundle6.putBoolean("android.support.allowGeneratedReplies", notificationAction2.allowGeneratedReplies);
                    bundle5.putBundle("extras", bundle6);
                    // For these entries remoteInputs is always null and semanticAction always 0.
                    bundle5.putParcelableArray("remoteInputs", null);
                    bundle5.putBoolean("showsUserInterface", notificationAction2.showsUserInterface);
                    bundle5.putInt("semanticAction", 0);
                    bundle4.putBundle(value, bundle5);
                }
                bundle2.putBundle("invisible_actions", bundle4);
                bundle3.putBundle("invisible_actions", bundle4);
                if (this.extras == null) {
                    this.extras = new Bundle();
                }
                // Written back into this.extras so that setExtras below carries it; this step must
                // stay before setExtras.
                this.extras.putBundle("android.car.EXTENSIONS", bundle2);
                extras.putBundle("android.car.EXTENSIONS", bundle3);
            }
            // May pass null when no extras were set and there are no invisible actions.
            builder.setExtras(this.extras);
            ActionRemoteInputHelper.setRemoteInputHistory(builder, null);
            NotificationBuilderApi.setBadgeIconType(builder, 0);
            NotificationBuilderApi.setSettingsText(builder, null);
            NotificationBuilderApi.setShortcutId(builder, null);
            NotificationBuilderApi.setTimeoutAfter(builder, 0L);
            NotificationBuilderApi.setGroupAlertBehavior(builder, 0);
            if (this.hasGroupAlert) {
                NotificationBuilderApi.setColorized(builder, this.groupAlertBehavior);
            }
            // With a channel id, the sound, defaults, lights and vibration set earlier from the
            // template are reset on the builder, so the template's values for them do not apply.
            if (!TextUtils.isEmpty(this.channelId)) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
            if (Build.VERSION.SDK_INT >= 28) {
                final Iterator iterator4 = this.people.iterator();
                while (iterator4.hasNext()) {
                    iterator4.next().getClass();
                    throw new ClassCastException();
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                ContextualActionHelper.setAllowSystemGeneratedContextualActions(builder, this.localOnly);
                ContextualActionHelper.setBubbleMetadata(builder, null);
            }
            // Silent mode removes sound and vibration from the builder, clears the sound and
            // vibrate default bits on the template, puts the notification in group silent and sets
            // group alert behavior 1.
            if (this.silent) {
                builder.setVibrate(null);
                builder.setSound(null);
                this.notification.defaults &= 0xFFFFFFFE;
                this.notification.defaults &= 0xFFFFFFFD;
                builder.setDefaults(this.notification.defaults);
                if (TextUtils.isEmpty(null)) {
                    ActionBundleHelper.setGroup(builder, "silent");
                }
                NotificationBuilderApi.setGroupAlertBehavior(builder, 1);
            }
            // A style shows its bigText through a platform BigTextStyle attached to the builder
            // before build.
            if (this.style != null) {
                new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText((CharSequence)this.style.bigText);
            }
            final Notification build = builder.build();
            if (this.style != null) {
                this.style.getClass();
            }
            // After building, a styled notification gets a compat template marker string in its
            // extras.
            if (this.style != null && build.extras != null) {
                build.extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "o.cs");
            }
            return build;
        }
    }
    
    /**
     * Sets or clears the given bits in the template's flags; for example, setFlag(0x10, true)
     * makes build call setAutoCancel(true).
     */
    public final void setFlag(final int n, final boolean b) {
        if (b) {
            this.notification.flags |= n;
            return;
        }
        this.notification.flags &= ~n;
    }
    
    /**
     * Links style and builder both ways. If the style points at another builder, it is pointed
     * here and the method calls itself again, which returns at once because this.style already
     * matches. style must be non-null whenever it differs from the current one.
     */
    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            final NotificationBuilder builder = (NotificationBuilder)style.builder;
            if (builder != this) {
                style.builder = this;
                this.setStyle(style);
            }
        }
    }
}
