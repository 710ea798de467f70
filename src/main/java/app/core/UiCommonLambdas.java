package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

// Restart, click and content lambdas of the shared components (PingComponents, PageScaffold,
// PingTextButton, Decor, RedGlowOverlay), as the Compose compiler makes them.

/** PageScaffold's restart lambda. */
final class DangerButtonUpdater implements Function2<Composer, Integer, Unit> {
    final String title; final String subtitle; final Function2 content; final int changed; final int defaults;
    DangerButtonUpdater(String title, String subtitle, Function2 content, int changed, int defaults) {
        this.title = title; this.subtitle = subtitle; this.content = content; this.changed = changed; this.defaults = defaults;
    }
    public Unit invoke(Composer c, Integer i) {
        PageScaffoldKt.PageScaffold(title, subtitle, content, c, updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class BigNumberRowUpdate implements Function2<Composer, Integer, Unit> {
    final String unit; final int value; final String caption; final int changed;
    BigNumberRowUpdate(String unit, int value, String caption, int changed) {
        this.unit = unit; this.value = value; this.caption = caption; this.changed = changed;
    }
    public Unit invoke(Composer c, Integer i) {
        PingComponentsKt.BigNumberRow(value, unit, caption, c, updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class ChipChoiceRowUpdate implements Function2<Composer, Integer, Unit> {
    final String label; final List options; final int selected; final Function1 onSelect; final boolean enabled; final int changed; final int defaults;
    ChipChoiceRowUpdate(String label, List options, int selected, Function1 onSelect, boolean enabled, int changed, int defaults) {
        this.label = label; this.options = options; this.selected = selected; this.onSelect = onSelect; this.enabled = enabled; this.changed = changed; this.defaults = defaults;
    }
    public Unit invoke(Composer c, Integer i) {
        PingComponentsKt.ChipChoiceRow(label, options, selected, onSelect, enabled, c, updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class TriStateChipRowUpdate implements Function2<Composer, Integer, Unit> {
    final String label; final List options; final Object selected; final Function1 onSelect; final boolean enabled; final String description; final int changed; final int defaults;
    TriStateChipRowUpdate(String label, List options, Object selected, Function1 onSelect, boolean enabled, String description, int changed, int defaults) {
        this.label = label; this.options = options; this.selected = selected; this.onSelect = onSelect; this.enabled = enabled; this.description = description; this.changed = changed; this.defaults = defaults;
    }
    public Unit invoke(Composer c, Integer i) {
        PingComponentsKt.TriStateChipRow(label, options, selected, onSelect, enabled, description, c, updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class SectionCardUpdate implements Function2<Composer, Integer, Unit> {
    final String title; final Modifier modifier; final Function3 header; final Function3 content; final int changed; final int defaults;
    SectionCardUpdate(String title, Modifier modifier, Function3 header, Function3 content, int changed, int defaults) {
        this.title = title; this.modifier = modifier; this.header = header; this.content = content; this.changed = changed; this.defaults = defaults;
    }
    public Unit invoke(Composer c, Integer i) {
        PingComponentsKt.SectionCard(title, modifier, header, content, c, updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class StatusChipUpdate implements Function2<Composer, Integer, Unit> {
    final String text; final long color; final int changed;
    StatusChipUpdate(String text, long color, int changed) { this.text = text; this.color = color; this.changed = changed; }
    public Unit invoke(Composer c, Integer i) {
        PingComponentsKt.StatusChip_RPmYEkk(text, color, c, updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class PingTextButtonRecompose implements Function2<Composer, Integer, Unit> {
    final String text; final Function0 onClick; final Modifier modifier; final boolean enabled; final ButtonColors colors; final int changed; final int defaults;
    PingTextButtonRecompose(String text, Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, int changed, int defaults) {
        this.text = text; this.onClick = onClick; this.modifier = modifier; this.enabled = enabled; this.colors = colors; this.changed = changed; this.defaults = defaults;
    }
    public Unit invoke(Composer c, Integer i) {
        PingTextButtons.PingTextButton(text, onClick, modifier, enabled, colors, c, updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class PingTextOutlinedButtonRecompose implements Function2<Composer, Integer, Unit> {
    final String text; final Function0 onClick; final Modifier modifier; final boolean enabled; final int changed; final int defaults;
    PingTextOutlinedButtonRecompose(String text, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.text = text; this.onClick = onClick; this.modifier = modifier; this.enabled = enabled; this.changed = changed; this.defaults = defaults;
    }
    public Unit invoke(Composer c, Integer i) {
        PingTextButtons.PingTextOutlinedButton(text, onClick, modifier, enabled, c, updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restart lambda of the Decor composables: kind 0 SectionTitleBar, kind 1 PingGridTexture. */
final class RestartLambda implements Function2<Composer, Integer, Unit> {
    final Modifier modifier; final int changed; final int defaults; final int kind;
    RestartLambda(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier; this.changed = changed; this.defaults = defaults; this.kind = kind;
    }
    public Unit invoke(Composer c, Integer i) {
        if (kind == 0) {
            DecorKt.SectionTitleBar(modifier, c, updateChangedFlags(changed | 1), defaults);
        } else {
            DecorKt.PingGridTexture(modifier, c, updateChangedFlags(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}

/** RedGlowOverlay's restart lambda; kind tells the hidden exit (0) from the normal one (1). */
final class RedGlowOverlayRestart implements Function2<Composer, Integer, Unit> {
    final boolean visible; final Modifier modifier; final int changed; final int changed1; final int kind;
    RedGlowOverlayRestart(boolean visible, Modifier modifier, int changed, int changed1, int kind) {
        this.visible = visible; this.modifier = modifier; this.changed = changed; this.changed1 = changed1; this.kind = kind;
    }
    public Unit invoke(Composer c, Integer i) {
        GlowComponents.RedGlowOverlay(visible, modifier, c, updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}

/** SwitchRow click: flips the switch. */
final class SwitchRowToggle implements Function0<Unit> {
    final boolean checked; final Function1 onCheckedChange;
    SwitchRowToggle(boolean checked, Function1 onCheckedChange) { this.checked = checked; this.onCheckedChange = onCheckedChange; }
    public Unit invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}

/** ChipChoiceRow chip click: selects the option's value while the row is enabled. */
final class ChipSelectAction implements Function0<Unit> {
    final boolean enabled; final Function1 onSelect; final int value;
    ChipSelectAction(boolean enabled, Function1 onSelect, int value) { this.enabled = enabled; this.onSelect = onSelect; this.value = value; }
    public Unit invoke() {
        if (enabled) onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}

/** TriStateChipRow chip click. */
final class TriStateSelectAction implements Function0<Unit> {
    final boolean enabled; final Function1 onSelect; final Object value;
    TriStateSelectAction(boolean enabled, Function1 onSelect, Object value) { this.enabled = enabled; this.onSelect = onSelect; this.value = value; }
    public Unit invoke() {
        if (enabled) onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}

/** Button label of PingTextButton / PingTextOutlinedButton. */
final class PingTextButtonLabel implements Function3<RowScope, Composer, Integer, Unit> {
    final String text;
    PingTextButtonLabel(String text) { this.text = text; }
    public Unit invoke(RowScope scope, Composer c, Integer changed) {
        TextComponents.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}

final class PingTextOutlinedButtonLabel implements Function3<RowScope, Composer, Integer, Unit> {
    final String text;
    PingTextOutlinedButtonLabel(String text) { this.text = text; }
    public Unit invoke(RowScope scope, Composer c, Integer changed) {
        TextComponents.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}

/** TriStateChipRow chip label. */
final class TriStateChipLabel implements Function2<Composer, Integer, Unit> {
    final String text;
    TriStateChipLabel(String text) { this.text = text; }
    public Unit invoke(Composer c, Integer changed) {
        new ChipChoiceLabel(text).invoke(c, changed.intValue());
        return Unit.INSTANCE;
    }
}

/** SectionCard's card body. */
final class SectionCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    final Function3 content; final String title; final Function3 header;
    SectionCardContent(Function3 content, String title, Function3 header) { this.content = content; this.title = title; this.header = header; }
    public Unit invoke(ColumnScope scope, Composer c, Integer changed) {
        SectionCardBodyKt.SectionCardBody(title, header, content, c, 0);
        return Unit.INSTANCE;
    }
}
