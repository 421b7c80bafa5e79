#!/bin/sh
# Compile check for one part of the tree, safe to run beside other builds.
# At most two builds run at a time (build/slot.sh).
# usage: build/check.sh NAME PREFIX...   e.g. build/check.sh auth com/melrivo/auth com/melrivo/storage
# Builds every file under src/main/java (less build/never-built.txt) in /tmp/build-NAME and prints
# the errors whose file starts with one of the PREFIXes (paths relative to src/main/java; stubs/ too).
# The other parts' errors are left out; their declarations still resolve.
# Kotlin is checked first: javac errors show only once no Kotlin file of the whole tree fails.
name=$1; shift
top=$(cd "$(dirname "$0")/.." && pwd)
out=/tmp/build-$name
mkdir -p "$out"
log=$out/compile.log
"$top/build/slot.sh" "mvn -o -B compile -f '$top/pom.xml' -Dbuild.dir='$out' -Dexcluded.sources='$top/build/never-built.txt' > '$log' 2>&1"
status=$?
pat=$(for p in "$@"; do printf '%s|' "${p#stubs/}"; done | sed 's/|$//')
grep -aE '^\[ERROR\] (file://)?/' "$log" | sed -E "s#file://##; s#$out/src-(main|test|stubs)/##; s#$top/##" | grep -E "^\[ERROR\] ($pat)" | sort -u
echo "== $(grep -acE '^\[ERROR\] (file://)?/' "$log") errors in the whole tree; maven exit $status; full log: $log"
