/*
 * No-argument action whose behaviour depends on which constructor built it, recorded in kind. Kind
 * 0 closes a dialog and clears two states, and kind 1 forwards two state values to a callback.
 * Kind 2 decides whether a new rule may be added, either opening the dialog or posting a message
 * key to the view model. The three Object-typed fields hold different types per kind, so each
 * branch casts them back to what its constructor stored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.telritec.pingtext.core.entitlements.VipRole;

import java.util.List;

public final class VipQuotaAction implements Action {
   public final int kind;
   public final MutableState showDialog;
   public final Object codeState;
   public final Object counterState;

   public VipQuotaAction(MutableState showDialog, MutableState codeState, MutableState counterState) {
      this.kind = 0;
      this.showDialog = showDialog;
      this.codeState = codeState;
      this.counterState = counterState;
   }

   /**
    * Here counterState holds the callback, and the two MutableStates are later read as a String
    * and a Boolean.
    */
   public VipQuotaAction(Function2 callback, MutableState showDialog, MutableState codeState) {
      this.kind = 1;
      this.counterState = callback;
      this.showDialog = showDialog;
      this.codeState = codeState;
   }

   /**
    * codeState holds the view model and counterState holds the rules State.
    */
   public VipQuotaAction(AlertSoundViewModel viewModel, State rulesState, MutableState showDialog) {
      this.kind = 2;
      this.codeState = viewModel;
      this.counterState = rulesState;
      this.showDialog = showDialog;
   }

   @Override
   public final Object invoke() {
      MutableState showDialog = this.showDialog;
      Object codeState = this.codeState;
      Object counterState = this.counterState;
      switch (this.kind) {
         case 0:
            // Resets the dialog: it is hidden, the code is emptied and the counter is cleared to
            // null.
            showDialog.setValue(Boolean.FALSE);
            ((MutableState)codeState).setValue("");
            ((MutableState)counterState).setValue(null);
            return Unit.INSTANCE;
         case 1: {
            List options = RulesScreenKt.intervalOptions;
            String code = (String)showDialog.getValue();
            Boolean checked = (Boolean)((MutableState)codeState).getValue();
            ((Function2)counterState).invoke(code, checked);
            return Unit.INSTANCE;
         }
         default: {
            List options = RulesScreenKt.intervalOptions;
            State rulesState = (State)counterState;
            boolean expired = ((RulesState)rulesState.getValue()).entitlement.expired;
            AlertSoundViewModel viewModel = (AlertSoundViewModel)codeState;
            // Expired FREE users get vip_expired whatever their rule count.
            if (expired && ((RulesState)rulesState.getValue()).role == VipRole.FREE) {
               viewModel.setMessage("vip_expired");
            } else {
               RulesState current = (RulesState)rulesState.getValue();
               int ruleCount = current.ruleCount();
               EntitlementState entitlement = current.entitlement;
               Intrinsics.checkNotNullParameter(entitlement, "state");
               // Below the role limit, any role opens the dialog. At or above it, a non-FREE role
               // gets quota_reached and FREE gets upgrade_required; for example, FREE with limit 3
               // and 3 rules gives upgrade_required. Each getValue re-reads the state, so the
               // inner check uses current values.
               if (ruleCount < entitlement.resolveRoleState().limit || ((RulesState)rulesState.getValue()).role != VipRole.FREE) {
                  RulesState latest = (RulesState)rulesState.getValue();
                  int latestCount = latest.ruleCount();
                  EntitlementState latestEntitlement = latest.entitlement;
                  Intrinsics.checkNotNullParameter(latestEntitlement, "state");
                  if (latestCount < latestEntitlement.resolveRoleState().limit) {
                     RulesScreenKt.setStateValue(showDialog, true);
                  } else {
                     viewModel.setMessage("quota_reached");
                  }
               } else {
                  viewModel.setMessage("upgrade_required");
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
