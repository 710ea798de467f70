/*
 * Composable body of an input chip: it emits a single layout node and composes the given content
 * inside it. The node's modifier comes from a SizeSync function built from the chip size and
 * colors, and that function is remembered and rebuilt only when either input changes. The node is
 * created on first insertion and reused afterwards. Its measure policy, composition locals, key
 * hash and modifier are written through the Updater before the content runs, and endNode closes
 * it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

public final class InputChipContent extends LambdaBase implements Function2 {
   public final SegmentFactory chipColors;
   public final Function2 content;
   public final float size;

   public InputChipContent(float size, SegmentFactory chipColors, Function2 content) {
      super(2);
      this.size = size;
      this.chipColors = chipColors;
      this.content = content;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // A value of 2 in the low two bits means the inputs are known unchanged; only then, and if
      // the composer permits it, is the whole body skipped.
      if((changed & 3) != 2 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1154227507, changed, -1, "androidx.compose.material3.InputChip.<anonymous> (Chip.kt:652)");
         }

         AlignmentHolder base = AlignmentHolder.DEFAULT;
         float size = this.size;
         boolean sizeChanged = composer.changed(size);
         SegmentFactory colors = this.chipColors;
         boolean colorsChanged = composer.changed(colors);
         Object remembered = composer.rememberedValue();
         // Rebuilds on the first composition, when the slot is empty, or when size or colors
         // changed; otherwise the stored function is kept, so the modifier stays stable across
         // recompositions.
         if(colorsChanged | sizeChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SizeSync(size, colors, 0);
            composer.updateRememberedValue(remembered);
         }

         Modifier modifier = androidx.compose.ui.graphics.I.I(base, (Function1)remembered);
         MeasurePolicy measurePolicy = AlignmentLayouts.measurePolicy(ArrangementSpec.defaultAlignment, false);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         modifier = AlignmentKt.materializeModifier(composer, modifier);
         SharedConstants.defaultValue.getClass();
         LayoutNodeFactory factory = ServiceProviders.defaultConfig;
         // Emitting a node requires an applier, so a missing applier is reported before any node
         // is started.
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A fresh node is created from the factory only while inserting; on recomposition the
         // existing node is reused in place.
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer nodeComposer = Updater.constructor_impl(composer);
         Updater.set_impl_2(nodeComposer, measurePolicy, ServiceProviders.tertiaryProvider);
         Updater.set_impl_2(nodeComposer, localMap, ServiceProviders.secondaryProvider);
         NodeInitializer keyHashSetter = ServiceProviders.fallbackProvider;
         // The key hash is written only for a new node or when the stored hash differs, so an
         // unchanged recomposition skips the write.
         if(nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            ComposerHelpers.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter);
         }

         Updater.set_impl_2(nodeComposer, modifier, ServiceProviders.primaryProvider);
         Integer zero = Integer.valueOf(0);
         Function2 content = this.content;
         // The content composes as children of the open node, so it must run before endNode closes
         // it.
         content.invoke(composer, zero);
         composer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return;
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Generic entry point: it unboxes the changed flags, runs the typed body and returns Unit.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
