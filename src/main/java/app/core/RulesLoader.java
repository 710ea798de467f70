/*
 * Coroutine body that picks the alert rules from one SharedPreferences string and never suspends.
 * create makes a fresh instance holding the scope, invoke runs it, and invokeSuspend returns the
 * list directly. The builtin rules are the fallback whenever the string is unset, cannot be parsed
 * or yields no rules.
 */
package app.core;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 读取偏好设置中的 rules_json 并解析为规则列表。
 * <p>
 * 未配置、解析失败或解析结果为空时返回内置规则；否则返回剔除内置规则 id 后的自定义规则。
 */
public final class RulesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;

  public final app.core.TaggedHolder preferences;

  public RulesLoader(app.core.TaggedHolder preferences, Continuation continuation) {
    super(2, continuation);
    this.preferences = preferences;
  }

  @java.lang.Override
  public final Continuation create(Object value, Continuation continuation) {
    RulesLoader rulesLoader = new RulesLoader(preferences, continuation);
    rulesLoader.scope = value;
    return rulesLoader;
  }

  @java.lang.Override
  public final Object invoke(Object value, Object objectContinuation) {
    return ((RulesLoader) create((CoroutineScope) value, (Continuation) objectContinuation)).invokeSuspend(
        Unit.INSTANCE);
  }

  @java.lang.Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final String jsonStr = ((SharedPreferences) preferences.value).getString("rules_json", null);
    
    // A key that is absent or holds only whitespace, e.g. "  ", counts as unset.
    if (jsonStr == null || StringsKt.isBlank(jsonStr)) {
      BuiltinRules.INSTANCE.getClass();
      return BuiltinRules.builtinTrafficRules;
    }

    Object parsed;
    try {
      RulesJsonParser.INSTANCE.getClass();
      parsed = RulesJsonParser.parseRules(jsonStr);
    } catch (Throwable t) {
      // Parse exceptions are captured as a Result failure instead of escaping the coroutine, and
      // they are logged just below.
      parsed = ResultKt.createFailure(t);
    }
    
    Throwable throwable = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
    if (throwable != null) {
      Log.w("PingText/RuleRepo", "规则解析失败，回退默认规则", throwable);
    }
    
    EmptyList defaultsHolder = EmptyList.INSTANCE;
    // A failure becomes an empty list, so a parse error and a parse that yields no rules both end
    // at the builtin list.
    List fromJson = (List) (parsed instanceof Result.Failure ? defaultsHolder : parsed);
    
    if (fromJson.isEmpty()) {
      BuiltinRules.INSTANCE.getClass();
      return BuiltinRules.builtinTrafficRules;
    }
    
    BuiltinRules.INSTANCE.getClass();
    ArrayList<AlertRule> result = new ArrayList<>();
    // Rules whose id is a builtin id are dropped. With builtin ids {a} and parsed rules a and b,
    // the result is [b]; if every parsed rule has a builtin id, an empty list is returned rather
    // than the builtins.
    for (Object item : fromJson) {
      AlertRule r = (AlertRule) item;
      if (!BuiltinRules.builtinRuleIds.contains(r.getId())) {
        result.add(r);
      }
    }
    return result;
  }
}
