#!/usr/bin/env bash
# Developer check while the tree is being completed: compiles into a build folder of one's own
# (so that several people can compile at once) and prints the compiler's errors, optionally only
# those whose path matches a pattern.
#   bash build/check.sh NAME [java|kotlin] [PATTERN]
#   java:   javac only (Kotlin step skipped), every Java error listed
#   kotlin: the full compile; Kotlin errors first
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; mode=${2:-java}; pattern=${3:-.}
dir=/tmp/build-$name
args=(-o -q -B -Dbuild.dir=$dir)
[ "$mode" = java ] && args+=(-Dkotlin.phase=none)
mvn "${args[@]}" compile > $dir.log 2>&1
status=$?
grep -E '^\[ERROR\] (file:)?/' $dir.log | sed 's|file://||; s|/work/main/||' | grep -E -- "$pattern" | sort -u
echo "exit $status; $(grep -cE '^\[ERROR\] (file:)?/' $dir.log) errors in all (log: $dir.log)"
