#!/usr/bin/env bash
# Builds the library and runs all its tests, with the PostgreSQL and MariaDB servers they need.
set -euo pipefail
cd "$(dirname "$0")/.."
source scripts/databases.sh
mvn -B test
