#!/bin/sh
# Lead's tool: copies the working tree to a worktree at /tmp/snap, recomputes the exclusion list
# there (build/fixpoint.sh) and runs the tests, while work goes on in the main tree.
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
cd "$top"
[ -d /tmp/snap ] || git worktree add --detach /tmp/snap HEAD
find /tmp/snap -mindepth 1 -maxdepth 1 ! -name .git -exec rm -rf {} +
tar -C "$top" --exclude=./.git --exclude=./target -cf - . | tar -C /tmp/snap -xf -
cd /tmp/snap
./build/fixpoint.sh "$@"
"$top/build/slot.sh" "mvn -o -B test -Dbuild.dir=/tmp/build-snap-test > /tmp/snap-test.log 2>&1" || { grep -aE 'Tests run|ERROR' /tmp/snap-test.log | head -30; exit 1; }
grep -aE 'Tests run:' /tmp/snap-test.log | tail -1
