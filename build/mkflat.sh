#!/bin/sh
# Regenerates flat.txt and the pom's dependency block from deps.txt.
# Left out of the flat list: artifacts the registry does not serve at the versions asked for
# (only optional parts of their users need them) and the pre-AndroidX support libraries that
# ucrop's POM names (their classes and resources clash with AndroidX).
cd "$(dirname "$0")"
python3 flatten.py deps.txt 2>/tmp/flatten.err \
  | grep -vE "runtime-livedata:|ui-viewbinding:|play-services-wallet:|instantapps:|adjust-android-signature:|smack-sasl-provided:|com.android.support:" > flat.txt
python3 genpom.py ../pom.xml flat.txt
