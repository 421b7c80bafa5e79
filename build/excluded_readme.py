#!/usr/bin/env python3
"""Rewrites the README section between <!-- BEGIN EXCLUDED --> and <!-- END EXCLUDED --> from
excluded-sources.txt: every entry, grouped by folder, with the reason it is left out."""
import collections, re, sys
PARTS = [  # (path regex, why)
    (r'com/melrivo/driver/ui/activities/home/screens/profile/screen/driver_performance/PerformanceEachRow\.kt', 'a private row of a newer version that nothing calls; it needs model fields and enums the tree does not have'),
    (r'com/melrivo/android/chat/xmpp_lib/melrivo_mcp/McManager\.kt', 'nothing calls it and it needs nine extension classes that are not in the tree'),
    (r'com/melrivo/payment/ui/activities/WebViewPaymentActivityKt\.kt', 'repeats the file class of WebViewPaymentActivity.kt (same JVM class name, a clashing isFromCM); nothing uses its constants'),
    (r'com/melrivo/android/melrivo_design_system/designsystem/components/backdrop/internal/BackdropHeaderPreviews\.kt', 'a preview from another version repeating the one in BackdropHeader.kt; nothing calls it'),
    (r'com/melrivo/android/melrivo_design_system/designsystem/components/input/internal/generic/GenericInputTrailingIconLambda\.kt', 'a decompiled lambda class (a function type with receiver as supertype, which Kotlin refuses) repeating the trailing slot of BranevanGenericInput; nothing calls it'),
    (r'com/.*/ComposableSingletons[A-Za-z]*\.kt', 'a decompiled ComposableSingletons copy whose JVM class name is the one the Compose compiler generates for its source file; nothing references it'),
    (r'com/lantevex/yassirfinancialservices/data/user/(ChangeUserPin|GetAgentOnboardingDetails|GetUserOnboardingDetails|GetUserWallet|LogOut|ResetPin)\.kt', 'unused copies of UserRepositoryImpl members that call its private methods'),
    (r'com/lantevex/yassirfinancialservices/ui/designsystem/buttons/internal/MelrivoIconButtonPreviews\.kt', 'only previews of an older button API that nothing calls; their names clash with those of MelrivoIconButton.kt, which holds the composable'),
    (r'com/lantevex/yassirfinancialservices/ui/designsystem/buttons/internal/MelrivoStandardButtonPreviewStubs\.kt', 'empty preview stubs that repeat by name the full previews in MelrivoStandardButton.kt'),
    (r'com/melrivo/driver/ui/activities/home/screens/profile/screen/driver_performance/BottomSheetContentLambda\.kt', 'decompiled composer-level code repeating the sheet of DriverPerformanceScreenLayout; nothing calls it'),
    (r'com/google/android/libraries/(navigation/internal|mapsplatform/transportation)/', 'copies of Navigation/Driver SDK internals built on obfuscated SDK classes that are not in the tree; nothing calls them'),
    (r'', 'does not compile'),
]
entries = [l.strip() for l in open('excluded-sources.txt') if l.strip()]
groups = collections.OrderedDict()
for e in entries:
    why = next(w for p, w in PARTS if re.match(p, e))
    folder, _, name = e.rpartition('/')
    groups.setdefault((why, folder), []).append(name)
out = [f'{len(entries)} entries in excluded-sources.txt (paths under src/main/java and src/test/java):', '']
last = None
for (why, folder), names in groups.items():
    if why != last:
        out += ['', f'**{why}**', '']
        last = why
    out.append(f'- `{folder}/`: ' + ', '.join(names))
readme = open('README.md').read()
readme = re.sub(r'(<!-- BEGIN EXCLUDED -->\n).*?(<!-- END EXCLUDED -->)', lambda m: m.group(1) + '\n'.join(out) + '\n' + m.group(2), readme, flags=re.S)
open('README.md', 'w').write(readme)
