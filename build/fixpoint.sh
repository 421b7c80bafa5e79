#!/bin/sh
# Recomputes excluded-sources.txt: starts from build/never-built.txt, compiles main and tests, adds every file that
# fails (Kotlin or Java), and repeats until the tree compiles. Prints the number of left-out files.
top=$(cd "$(dirname "$0")/.." && pwd)
out=/tmp/build-fix-$(basename "$top")
cp "$top/build/never-built.txt" "$out.excl" 2>/dev/null || { mkdir -p /tmp; cp "$top/build/never-built.txt" "$out.excl"; }
[ "$1" = "--from-current" ] && cat "$top/excluded-sources.txt" >> "$out.excl"
i=0
while :; do
  i=$((i+1))
  "$top/build/slot.sh" "mvn -o -B test-compile -f '$top/pom.xml' -Dbuild.dir='$out' -Dexcluded.sources='$out.excl' > '$out.log' 2>&1" && break
  grep -aE '^\[ERROR\] (file://)?/' "$out.log" | sed -E "s#^\[ERROR\] (file://)?$out/src-(main|test|stubs)/##; s#(\.kt|\.java)[:].*#\1#" | grep -E '\.(kt|java)$' | sort -u > "$out.new"
  if [ ! -s "$out.new" ] || [ -z "$(sort -u "$out.new" | comm -23 - "$(sort -u "$out.excl" > "$out.sorted"; echo "$out.sorted")")" ]; then
    echo "build fails for another reason: $out.log"; exit 1
  fi
  cat "$out.new" >> "$out.excl"
  echo "round $i: +$(wc -l < "$out.new") files"
done
sort -u "$out.excl" | grep -v '^$' > "$top/excluded-sources.txt"
echo "left out: $(wc -l < "$top/excluded-sources.txt") entries"
