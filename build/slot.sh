#!/bin/sh
# Runs a command while holding one of three build slots, so that at most three builds of the tree share
# the machine (and the Kotlin daemon) at a time. Exits with the command's status.
while :; do
  for s in 1 2 3; do
    flock -n -E 99 /tmp/melrivo-build-slot-$s sh -c "$*"
    rc=$?
    [ $rc -ne 99 ] && exit $rc
  done
  sleep 5
done
