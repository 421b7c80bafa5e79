#!/bin/sh
# Runs tests against the current tree in a private folder, safe beside other builds.
# usage: build/test.sh NAME TEST_PATTERN [PREFIX...]
# Uses excluded-sources.txt less the entries under the PREFIXes (your part's files, now mended).
name=$1; test=$2; shift 2
top=$(cd "$(dirname "$0")/.." && pwd)
out=/tmp/build-$name
mkdir -p "$out"
cp "$top/excluded-sources.txt" "$out.excl"
for p in "$@"; do grep -v "^$p" "$out.excl" > "$out.excl.t"; mv "$out.excl.t" "$out.excl"; done
"$top/build/slot.sh" "mvn -o -B test -f '$top/pom.xml' -Dbuild.dir='$out' -Dexcluded.sources='$out.excl' -Dtest='$test' -Dsurefire.failIfNoSpecifiedTests=false > '$out/test.log' 2>&1"
status=$?
grep -E '^\[ERROR\]|Tests run:|FAIL' "$out/test.log" | sed -E "s#file://##; s#$out/src-(main|test|stubs)/##" | head -80
echo "== maven exit $status; full log: $out/test.log"
